/*
 * Runs SavePhysicalEventContinuation for the event on the physical summary queue's dispatcher,
 * suspending the caller until it finishes.
 */
package health.data

import kotlinx.coroutines.withContext

suspend fun enqueuePhysicalEventContinuation(manager: RookTransmissionManager, event: PhysicalEventItem) {
    var summaryInstance = manager.physicalSummaryQueue
    withContext(summaryInstance.dispatcher, SavePhysicalEventContinuation(event, summaryInstance))
}
