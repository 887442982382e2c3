/*
 * When invoked, saves the summary through the manager's physical summary queue, running the save
 * on that queue's dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext

internal class EnqueuePhysicalSummaryContinuation(
    private val manager: RookTransmissionManager,
    private val summary: PhysicalSummaryItem,
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(manager.physicalSummaryQueue) {
            withContext(dispatcher) { savePhysicalSummary(summary) }
        }
    }
}
