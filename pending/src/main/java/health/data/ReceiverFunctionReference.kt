/*
 * Suspending callable that runs a BloodGlucoseEventFetcher for a time range on the receiver
 * pillar's dispatcher, using withContext.
 */
package health.data

import kotlinx.coroutines.withContext

internal class ReceiverFunctionReference(
    private val receiver: BodyPillar
) {
    suspend operator fun invoke(range: TimeRange) = withContext(
        receiver.dispatcher,
        BloodGlucoseEventFetcher(range, receiver)
    )
}
