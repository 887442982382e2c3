/*
 * Each class is a suspend function object, so a queue can hold it and run it later by calling
 * invoke(). The three-argument constructors accept a completion and drop it, so the block keeps
 * only the manager and the item, if it has one. Only the heart-rate and temperature save blocks
 * switch to the events controller's dispatcher; every other block calls straight through on the
 * caller's context. The two top-level functions build entity rows from an event item and write
 * them through the controller's repositories and DAOs, under the controller's userId.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.google.android.gms.internal.cast.y1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    /**
     * The completion is discarded, so invoke runs in whichever coroutine calls it and reports back
     * only by returning or throwing.
     */
    constructor(manager: RookTransmissionManager, item: HeartRateEventItem, completion: Continuation<Unit>?) : this(manager, item)

    /**
     * withContext suspends the caller until the save finishes on the controller's dispatcher, and
     * passes any exception from the save back to the caller.
     */
    override suspend fun invoke() = withContext(manager.eventsController.dispatcher) {
        SaveHeartRateEventCoroutine.saveHeartRateEvent(item, manager.eventsController)
    }
}

/**
 * The block captures no event; an upload queued twice runs the manager's upload twice.
 */
class HeartRateUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, completion: Continuation<Unit>?) : this(manager)

    override suspend fun invoke() = manager.uploadHeartRateEvents()
}

/**
 * invoke adds no withContext of its own, so the enqueue starts on the caller's dispatcher, unlike
 * the heart-rate save block.
 */
class EnqueueOxygenationEventContinuation(
    private val manager: RookTransmissionManager,
    private val event: OxygenationEvent2
) : suspend () -> Unit {
    override suspend fun invoke() = manager.enqueueOxygenationEvent(event)
}

/**
 * The block carries nothing but the manager, so one instance can be queued again and again.
 */
class UploadHydrationEventsContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    override suspend fun invoke() = manager.uploadHydrationEvents()
}

class EnqueueNutritionEventCoroutine(
    private val manager: RookTransmissionManager,
    private val event: NutritionEventItem
) : suspend () -> Unit {
    override suspend fun invoke() = manager.enqueueNutritionEvent(event)
}

/**
 * This block does the same as the heart-rate save block, but it builds a
 * SaveTemperatureEventCoroutine and invokes it at once instead of calling a save function.
 */
class TemperatureEventCoroutine(
    private val manager: RookTransmissionManager,
    private val item: TemperatureEventItem
) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, item: TemperatureEventItem, completion: Continuation<Unit>?) : this(manager, item)

    /**
     * The SaveTemperatureEventCoroutine is built inside withContext, so both building it and
     * running it happen on the controller's dispatcher.
     */
    override suspend fun invoke() = withContext(manager.eventsController.dispatcher) {
        SaveTemperatureEventCoroutine(item, manager.eventsController)()
    }
}

class TemperatureUploadContinuation(private val manager: RookTransmissionManager) : suspend () -> Unit {
    constructor(manager: RookTransmissionManager, completion: Continuation<Unit>?) : this(manager)

    override suspend fun invoke() = manager.uploadTemperatureEvents()
}

/**
 * The work goes to the top-level enqueuePhysicalEventContinuation with the captured manager and
 * event, not to a member of the manager.
 */
class EnqueuePhysicalEventContinuation(
    private val manager: RookTransmissionManager,
    private val event: PhysicalEventItem
) : suspend () -> Unit {
    override suspend fun invoke() = enqueuePhysicalEventContinuation(manager, event)
}

class BloodPressureUploadCoroutine(private val manager: RookTransmissionManager) : suspend () -> Unit {
    override suspend fun invoke() = manager.uploadBloodPressureEvents()
}

/**
 * Its type is suspend (CoroutineScope) -> Unit, the same type as a suspend CoroutineScope.() ->
 * Unit block, so it can be passed where a scope-receiving block is expected.
 */
class SaveBodyMetricsEventContinuation(
    private val event: BodyMetricsEventItem,
    private val controller: EventsController
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the save goes straight to the captured controller.
     */
    override suspend fun invoke(scope: CoroutineScope) = controller.saveBodyMetricsEvent(event)
}

/**
 * Like the body-metrics block, it holds the EventsController itself rather than the transmission
 * manager.
 */
class SaveHydrationEventCoroutine(
    private val event: HydrationEventItem,
    private val controller: EventsController
) : suspend () -> Unit {
    override suspend fun invoke() = controller.saveHydrationEvent(event)
}

/** Queues a nutrition event as one row under the controller's user. */
suspend fun saveNutritionEvent(event: NutritionEventItem, controller: EventsController) {
    // The row's first value comes from y1_2.f on the event's dateTime with a builder prefilled
    // with NUTRITION_EVENT_, and the second from n1_2.b on the same dateTime. The owner is
    // controller.userId, not a field of the event. The eleven nutrient values go in by position,
    // from foodIntakeNumber to cholesterolIntakeMgNumber, so their order must match
    // NutritionEventEntity's constructor.
    controller.nutritionRepository.save(
        NutritionEventEntity(
            y1_2.f(event.dateTime, StringBuilder("NUTRITION_EVENT_")),
            n1_2.b(event.dateTime),
            controller.userId,
            event.sourceOfData,
            event.wasTheUserUnderPhysicalActivity,
            event.foodIntakeNumber,
            event.caloriesIntakeNumber,
            event.proteinIntakeGNumber,
            event.sugarIntakeGNumber,
            event.fatIntakeGNumber,
            event.transFatIntakeGNumber,
            event.carbohydratesIntakeGNumber,
            event.fiberIntakeGNumber,
            event.alcoholIntakeGNumber,
            event.sodiumIntakeMgNumber,
            event.cholesterolIntakeMgNumber
        )
    )
}

/** Queues a blood pressure event: its readings under the event's id, then the event row with its day average. */
suspend fun saveBloodPressureEventCoroutine(bloodPressureEventItem: BloodPressureEventItem, rookHeartRateDao: EventsController) {
    // The id is computed once and used both as the owner of every reading row and as the event
    // row's id, which keeps the readings tied to their event.
    val id = y1_2.f(bloodPressureEventItem.dateTime, StringBuilder("BLOOD_PRESSURE_EVENT_"))
    // When the event has no readings list, nothing is inserted here and the event row is still
    // written. An empty list still calls insertAll, with no rows. Each reading row gets 0 as its
    // first value.
    bloodPressureEventItem.bloodPressureGranularDataSystolicDiastolicBpNumber?.let { readings ->
        rookHeartRateDao.bloodPressureQuery.insertAll(
            readings.map { BloodPressureGranularDataSystolicDiastolicBpNumberEntity(0, n1_2.b(it.dateTime), id, it.systolicBp, it.diastolicBp) }
        )
    }
    // The event row is written after its readings. When there is no day average, its last field is
    // null; otherwise it is r1_2.c of the average's systolic and diastolic values.
    rookHeartRateDao.bloodPressureDao.insert(
        BloodPressureEventEntity(
            id,
            n1_2.b(bloodPressureEventItem.dateTime),
            rookHeartRateDao.userId,
            bloodPressureEventItem.sourceOfData,
            bloodPressureEventItem.wasTheUserUnderPhysicalActivity,
            bloodPressureEventItem.bloodPressureDayAvgSystolicDiastolicBpNumber?.let { r1_2.c(it.systolicBp, it.diastolicBp) }
        )
    )
}
