/*
 * Suspending function object that runs a BodyPillarFlowBlock for the given range on the receiver's
 * dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

class BodyPillarFlowFunction(private val receiver: DispatchedScope) : suspend (TimeRange) -> Any? {
    override suspend fun invoke(timeRange: TimeRange): Any? =
        withContext(receiver.dispatcher, BodyPillarFlowBlock(timeRange, receiver))
}
