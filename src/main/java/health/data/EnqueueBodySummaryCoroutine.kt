package health.data

import kotlinx.coroutines.withContext

/**
 * Queues one body summary: SaveBodySummaryBlock writes it through the transmission's BodyController,
 * on the controller's dispatcher.
 */
internal class EnqueueBodySummaryCoroutine(
    private val manager: RookTransmissionManager,
    private val summary: BodySummaryData,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val controller = manager.activityDao
        withContext(controller.dispatcher) {
            SaveBodySummaryBlock(summary, controller).invoke()
        }
    }
}
