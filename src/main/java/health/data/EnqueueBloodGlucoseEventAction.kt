/*
 * Wraps one blood glucose event as a suspend action that passes it to the events controller's
 * enqueueData. Invoking the action and calling save do the same work.
 */
package health.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class EnqueueBloodGlucoseEventAction(
    val transmissionManager: RookTransmissionManager,
    val event: BloodGlucoseEventItem
) : suspend () -> Unit {
    /** Form the decompiled callers use: their last argument is the lambda's completion (null). */
    constructor(transmissionManager: RookTransmissionManager, event: BloodGlucoseEventItem, completion: Continuation<Unit>?) : this(transmissionManager, event)

    override suspend fun invoke() = save()

    suspend fun save() {
        val eventsController = transmissionManager.eventsController
        // The dispatcher is read from the controller at call time. The caller suspends until
        // enqueueData finishes on it.
        withContext(eventsController.dispatcher) {
            eventsController.enqueueData(event)
        }
    }
}
