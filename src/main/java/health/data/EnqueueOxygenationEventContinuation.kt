/*
 * Hands an oxygenation event to the events controller's save method, run on the controller's own
 * dispatcher, and suspends until it is done.
 */
package health.data

import kotlinx.coroutines.withContext

suspend fun RookTransmissionManager.enqueueOxygenationEvent(oxygenationEvent2: OxygenationEvent2) {
    val dispatchRookHeartRateEvent = this.eventsController
    withContext(
        dispatchRookHeartRateEvent.dispatcher
    ) {
        dispatchRookHeartRateEvent.saveOxygenationEvent(oxygenationEvent2)
    }
}
