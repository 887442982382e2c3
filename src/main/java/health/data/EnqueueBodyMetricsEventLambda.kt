package health.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class EnqueueBodyMetricsEventLambda(
    private val manager: RookTransmissionManager,
    private val payload: BodyMetricsEventItem,
) : suspend () -> Unit {
    /** Form the decompiled callers use: their last argument is the lambda's completion (null). */
    constructor(manager: RookTransmissionManager, payload: BodyMetricsEventItem, completion: Continuation<Unit>?) : this(manager, payload)

    override suspend operator fun invoke() {
        // Runs the save on the DAO's own dispatcher. The caller suspends until the save finishes.
        withContext(
            manager.eventsController.dispatcher,
            SaveBodyMetricsEventContinuation(payload, manager.eventsController),
        )
    }
}
