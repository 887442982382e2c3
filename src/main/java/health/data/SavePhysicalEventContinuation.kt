/*
 * Saves one physical activity event. It first derives an event id from the activity start time. It
 * then turns most of the event's per-interval sample lists into child rows that carry that id as
 * ownerId, and hands each batch to its own DAO from PhysicalController. Last, it inserts the
 * summary row under the same id. SavePhysicalEventContinuation wraps this save as a suspend block
 * on a CoroutineScope, so a caller can run it with withContext.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.y1_2
import position.PositionFormatter

/**
 * The daos argument supplies both the DAOs and userId, and userId is used only on the parent row.
 * Every step runs in sequence, suspending one after another. An exception from any conversion or
 * DAO call stops every later step, including the final parent insert, and this function does not
 * undo rows already written by earlier calls.
 */
suspend fun PhysicalEventItem.savePhysicalEvent(daos: PhysicalController) {
    // This is the shared key of the whole save: the parent row stores it as id, and each child row
    // built below stores it as ownerId. It is derived from activityStartTimeDateTime, not from
    // dateTime, so events with different start times get ids built from different inputs.
    val eventId = y1_2.f(this.activityStartTimeDateTime, StringBuilder("PHYSICAL_EVENT_"))

    // PhysicalEventItem carries no app-specific metadata list, so there is nothing to save here.

    this.stepsGranularDataStepsPerMin?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        StepsPerMinuteEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            steps = item.steps,
        )
    }?.let { steps ->
        daos.stepsDao.value.saveBatch(steps)
    }

    // This block follows the steps pattern above. A null or empty list skips the mapping, the DAO
    // lookup through value and the insert, so no empty batch is ever sent. Otherwise each sample
    // becomes one row: its dateTime goes through n1_2.b, and its interval and meters are copied as
    // is. This list goes through insertAll, where steps used saveBatch.
    this.traveledDistanceGranularDataMeters?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        TraveledDistanceGranularDataMetersEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            traveledDistanceMeters = item.traveledDistanceMeters,
        )
    }?.let { metrics ->
        daos.traveledDistanceDao.value.insertAll(metrics)
    }

    // Rows keep the input order because mapTo appends into a fresh ArrayList. For example, three
    // floor samples give a three-element list that goes to floorsClimbedDao in one insertAll call.
    this.floorsClimbedGranularDataFloorsNumber?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        FloorsClimbedEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            floorsClimbed = item.floorsClimbed,
        )
    }?.let { floors ->
        daos.floorsClimbedDao.value.insertAll(floors)
    }

    // The source field is elevationChange but the row field is elevationChangeMeters, and the
    // value is copied without any conversion.
    this.elevationGranularDataMeters?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        ElevationEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            elevationChangeMeters = item.elevationChange,
        )
    }?.let { elevation ->
        daos.elevationDao.value.insertAll(elevation)
    }

    this.swimmingDistanceGranularDataMeters?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) {
        throw NullPointerException()
    }?.let { distances ->
        daos.swimmingDistanceDao.value.insertAll(distances)
    }

    // Heart-rate rows are built by h2_2.i instead of inline. Each sample is passed together with
    // eventId, the same key the inline blocks store as ownerId, and the resulting list goes to
    // heartRateDao in one call.
    this.hrGranularDataBpm?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        h2_2.i(item, eventId)
    }?.let { bpmValues ->
        daos.heartRateDao.value.insertAll(bpmValues)
    }

    // The two HRV lists are kept apart: SDNN samples go through h2_2.j to hrvSdnnDao, and RMSSD
    // samples go through h2_2.d to hrvRmssdDao below.
    this.hrvSdnnGranularDataNumber?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        h2_2.j(item, eventId)
    }?.let { hrvValues ->
        daos.hrvSdnnDao.value.insertAll(hrvValues)
    }

    this.hrvRmssdGranularDataNumber?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        h2_2.d(item, eventId)
    }?.let { hrvValues ->
        daos.hrvRmssdDao.value.insertAll(hrvValues)
    }

    // Speed samples keep their metres-per-second value unchanged. The speed averages and maxima on
    // the parent row are separate item fields and are not computed from this list.
    this.speedGranularDataMetersPerSecond?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        SpeedEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            speedMetersPerSecond = item.speedMetersPerSecond,
        )
    }?.let { speeds ->
        daos.speedDao.value.insertAll(speeds)
    }

    // cadenceRpm is copied directly. The parent row's cadenceAvgRpm and cadenceMaxRpm come from
    // the item itself, so this list and those summaries can disagree without this code noticing.
    this.cadenceGranularDataRpm?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        CadenceGranularDataRpmEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            cadenceRpm = item.cadenceRpm,
        )
    }?.let { cadence ->
        daos.cadenceDao.value.insertAll(cadence)
    }

    this.torqueGranularDataNewtonMeters?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) {
        throw NullPointerException()
    }?.let { torque ->
        daos.torqueDao.value.insertAll(torque)
    }

    // Lap rows have the same shape as the other inline blocks: id 0, the n1_2.b dateTime, eventId
    // as owner, the interval and the lap count.
    this.lapGranularDataLapsNumber?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        LapGranularDataLapsNumberEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            laps = item.laps,
        )
    }?.let { laps ->
        daos.lapDao.value.insertAll(laps)
    }

    // Power samples become PowerEntity rows with powerWatts copied unchanged. The parent's
    // powerAvgWattsNumber and powerMaxWattsNumber are taken separately from the item.
    this.powerGranularDataWattsNumber?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        PowerEntity(
            id = 0,
            dateTime = n1_2.b(item.dateTime),
            ownerId = eventId,
            intervalDurationSeconds = item.intervalDurationSeconds,
            powerWatts = item.powerWatts,
        )
    }?.let { power ->
        daos.powerDao.value.insertAll(power)
    }

    this.positionGranularDataLatLngDeg?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) {
        throw NullPointerException()
    }?.let { positions ->
        daos.positionDao.value.insertAll(positions)
    }

    // Saturation samples are converted by h2_2.f with eventId and stored through saturationDao.
    // The parent's saturationAvgPercentage is an item field, not derived here.
    this.saturationGranularDataPercentage?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        h2_2.f(item, eventId)
    }?.let { saturationValues ->
        daos.saturationDao.value.insertAll(saturationValues)
    }

    // VO2 samples go through h2_2.k to vo2MaxDao. The parent row's vo2MaxMlPerMinPerKg is a
    // separate item value and is not computed from these samples.
    this.vo2GranularDataMlPerMin?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { item ->
        h2_2.k(item, eventId)
    }?.let { vo2Values ->
        daos.vo2MaxDao.value.insertAll(vo2Values)
    }

    // TSS samples cannot be converted (and no DAO stores them), so a non-empty list always fails.
    if (!this.tssGranularData1To500ScoreNumber.isNullOrEmpty()) throw NullPointerException()

    // The parent row is written last, so it is inserted only if every earlier block and the TSS
    // check completed. Its id is eventId, and userID comes from daos rather than from the item.
    // The three time fields pass through n1_2.b like the sample times do. Each velocity vector is
    // flattened to speed|direction text: speed 3.5 with direction 90.0 becomes "3.5|90.0", and a
    // null vector stays null. Positions go through PositionFormatter.format, also only when they
    // are non-null. The remaining fields are copied across by name.
    daos.physicalEventDao.value.insert(
        PhysicalEventEntity(
            id = eventId,
            dateTime = n1_2.b(this.dateTime),
            userID = daos.userId,
            sourceOfData = this.sourceOfData,
            wasTheUserUnderPhysicalActivity = this.wasTheUserUnderPhysicalActivity,
            activityStartTimeDateTime = n1_2.b(this.activityStartTimeDateTime),
            activityEndTimeDateTime = n1_2.b(this.activityEndTimeDateTime),
            activityDurationSeconds = this.activityDurationSeconds,
            activityTypeName = this.activityTypeName,
            activeSeconds = this.activeSeconds,
            restSeconds = this.restSeconds,
            lowIntensitySeconds = this.lowIntensitySeconds,
            moderateIntensitySeconds = this.moderateIntensitySeconds,
            vigorousIntensitySeconds = this.vigorousIntensitySeconds,
            inactivitySeconds = this.inactivitySeconds,
            continuousInactivePeriodsNumber = this.continuousInactivePeriodsNumber,
            activityStrainLevelNumber = this.activityStrainLevelNumber,
            activityWorkKilojoules = this.activityWorkKilojoules,
            activityEnergyKilojoules = this.activityEnergyKilojoules,
            activityEnergyPlannedKilojoules = this.activityEnergyPlannedKilojoules,
            caloriesNetIntakeKilocalories = this.caloriesNetIntakeKilocalories,
            caloriesExpenditureKilocalories = this.caloriesExpenditureKilocalories,
            caloriesNetActiveKilocalories = this.caloriesNetActiveKilocalories,
            caloriesBasalMetabolicRateKilocalories = this.caloriesBasalMetabolicRateKilocalories,
            fatPercentageOfCaloriesPercentage = this.fatPercentageOfCaloriesPercentage,
            carbohydratePercentageOfCaloriesPercentage = this.carbohydratePercentageOfCaloriesPercentage,
            proteinPercentageOfCaloriesPercentage = this.proteinPercentageOfCaloriesPercentage,
            stepsNumber = this.stepsNumber,
            walkedDistanceMeters = this.walkedDistanceMeters,
            traveledDistanceMeters = this.traveledDistanceMeters,
            floorsClimbedNumber = this.floorsClimbedNumber,
            elevationAvgAltitudeMeters = this.elevationAvgAltitudeMeters,
            elevationMinimumAltitudeMeters = this.elevationMinimumAltitudeMeters,
            elevationMaxAltitudeMeters = this.elevationMaxAltitudeMeters,
            elevationLossActualAltitudeMeters = this.elevationLossActualAltitudeMeters,
            elevationGainActualAltitudeMeters = this.elevationGainActualAltitudeMeters,
            elevationPlannedGainMeters = this.elevationPlannedGainMeters,
            swimmingNumStrokesNumber = this.swimmingNumStrokesNumber,
            swimmingNumLapsNumber = this.swimmingNumLapsNumber,
            swimmingPoolLengthMeters = this.swimmingPoolLengthMeters,
            swimmingTotalDistanceMeters = this.swimmingTotalDistanceMeters,
            hrMaxBpm = this.hrMaxBpm,
            hrMinimumBpm = this.hrMinimumBpm,
            hrAvgBpm = this.hrAvgBpm,
            hrRestingBpm = this.hrRestingBpm,
            hrvAvgRmssdNumber = this.hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = this.hrvAvgSdnnNumber,
            speedNormalizedMetersPerSecond = this.speedNormalizedMetersPerSecond,
            speedAvgMetersPerSecond = this.speedAvgMetersPerSecond,
            speedMaxMetersPerSecond = this.speedMaxMetersPerSecond,
            velocityVectorAvgSpeedAndDirection = this.velocityVectorAvgSpeedAndDirection?.let { value -> "${value.speedMetersPerSecond}|${value.direction}" },
            velocityVectorMaxSpeedAndDirection = this.velocityVectorMaxSpeedAndDirection?.let { value -> "${value.speedMetersPerSecond}|${value.direction}" },
            paceAvgMinutesPerKilometer = this.paceAvgMinutesPerKilometer,
            paceMaxMinutesPerKilometer = this.paceMaxMinutesPerKilometer,
            cadenceAvgRpm = this.cadenceAvgRpm,
            cadenceMaxRpm = this.cadenceMaxRpm,
            torqueAvgNewtonMeters = this.torqueAvgNewtonMeters,
            torqueMaxNewtonMeters = this.torqueMaxNewtonMeters,
            powerAvgWattsNumber = this.powerAvgWattsNumber,
            powerMaxWattsNumber = this.powerMaxWattsNumber,
            positionStartLatLngDeg = this.positionStartLatLngDeg?.let(PositionFormatter::format),
            positionCentroidLatLngDeg = this.positionCentroidLatLngDeg?.let(PositionFormatter::format),
            positionEndLatLngDeg = this.positionEndLatLngDeg?.let(PositionFormatter::format),
            positionPolylineMapDataSummaryString = this.positionPolylineMapDataSummaryString,
            saturationAvgPercentage = this.saturationAvgPercentage,
            vo2MaxMlPerMinPerKg = this.vo2MaxMlPerMinPerKg,
            stressAtRestDurationSeconds = this.stressAtRestDurationSeconds,
            stressDurationSeconds = this.stressDurationSeconds,
            lowStressDurationSeconds = this.lowStressDurationSeconds,
            mediumStressDurationSeconds = this.mediumStressDurationSeconds,
            highStressDurationSeconds = this.highStressDurationSeconds,
            stressAvgLevelNumber = this.stressAvgLevelNumber,
            stressMaxLevelNumber = this.stressMaxLevelNumber,
        ),
    )
}

/** The save of one physical event as the block enqueuePhysicalEventContinuation runs with withContext. */
fun SavePhysicalEventContinuation(event: PhysicalEventItem, daos: PhysicalController): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { event.savePhysicalEvent(daos) }
