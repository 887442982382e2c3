package health.data

import kotlinx.coroutines.withContext

class EnqueueBloodGlucoseEventAction(
    val transmissionManager: RookTransmissionManager,
    val event: BloodGlucoseEventItem
) {
    suspend fun save() {
        val eventsController = transmissionManager.eventsController
        // Switches to the controller's dispatcher; save suspends until enqueueing finishes.
        withContext(eventsController.dispatcher) {
            eventsController.enqueueData(event)
        }
    }
}
