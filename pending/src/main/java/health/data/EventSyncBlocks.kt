package health.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/*
 * The suspend blocks that the event syncs hand to RookTransmissionManager.enqueue and withAuthorization, in the
 * form their callers build them: (manager, item) with, in the decompiled callers, the lambda's completion (null)
 * last. Each runs the save or upload function of its event type.
 */

class EnqueueHeartRateContinuation(
    private val manager: RookTransmissionManager,
    private val item: HeartRateEventItem
) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, item: HeartRateEventItem, completion: Continuation<Unit>?) : this(manager, item)

    override suspend fun invoke() = withContext(manager.eventsController.dispatcher) {
        SaveHeartRateEventCoroutine.saveHeartRateEvent(item, manager.eventsController)
    }
}

class HeartRateUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, completion: Continuation<Unit>?) : this(manager)

    override suspend fun invoke() = manager.uploadHeartRateEvents()
}

class EnqueueOxygenationEventContinuation(
    private val manager: RookTransmissionManager,
    private val event: OxygenationEvent2
) : suspend () -> Unit {
    override suspend fun invoke() = manager.enqueueOxygenationEvent(event)
}

class UploadHydrationEventsContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    override suspend fun invoke() = manager.uploadHydrationEvents()
}

class EnqueueNutritionEventCoroutine(
    private val manager: RookTransmissionManager,
    private val event: NutritionEventItem
) : suspend () -> Unit {
    override suspend fun invoke() = manager.enqueueNutritionEvent(event)
}

class TemperatureEventCoroutine(
    private val manager: RookTransmissionManager,
    private val item: TemperatureEventItem
) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, item: TemperatureEventItem, completion: Continuation<Unit>?) : this(manager, item)

    override suspend fun invoke() = withContext(manager.eventsController.dispatcher) {
        SaveTemperatureEventCoroutine(item, manager.eventsController)()
    }
}

class TemperatureUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, completion: Continuation<Unit>?) : this(manager)

    override suspend fun invoke() = manager.uploadTemperatureEvents()
}

class EnqueuePhysicalEventContinuation(
    private val manager: RookTransmissionManager,
    private val event: PhysicalEventItem
) : suspend () -> Unit {
    override suspend fun invoke() = enqueuePhysicalEventContinuation(manager, event)
}

class BloodPressureUploadCoroutine(private val manager: RookTransmissionManager) : suspend () -> Unit {
    override suspend fun invoke() = manager.uploadBloodPressureEvents()
}
