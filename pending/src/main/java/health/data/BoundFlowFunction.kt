/*
 * Suspends while a PhysicalSummaryFetcher for the receiver and range runs on the receiver's
 * dispatcher, then returns its result.
 */
package health.data

import kotlinx.coroutines.withContext

class BoundFlowFunction(private val receiver: DispatchedDataSource) {
    suspend operator fun invoke(range: TimeRange): Any? = withContext(
        receiver.dispatcher,
        PhysicalSummaryFetcher(receiver, range)
    )
}
