/*
 * Saves a blood pressure event by switching to the events controller's dispatcher and passing that
 * controller to saveBloodPressureEventCoroutine; the caller suspends until the save finishes.
 */
package health.data

import kotlinx.coroutines.withContext

suspend fun RookTransmissionManager.enqueueBloodPressureEvent(bloodPressureEventItem: BloodPressureEventItem) {
    val dispatchRookHeartRateEvent = this.eventsController
    withContext(
        dispatchRookHeartRateEvent.dispatcher
    ) {
        saveBloodPressureEventCoroutine(
            bloodPressureEventItem = bloodPressureEventItem,
            rookHeartRateDao = dispatchRookHeartRateEvent
        )
    }
}
