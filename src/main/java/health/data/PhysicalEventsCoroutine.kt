/*
 * Turns every exercise session in a time range into an HCPhysicalEvent, built only from the
 * records written by that session's own data origin during the session's span. getPhysicalEvents
 * switches to the repository's dispatcher and runs invoke. invoke reads the sessions first and
 * then, for each session, issues its own reads for granular series and totals, derives summary
 * statistics, and writes the session start as the last physical-event sync date before the event
 * is built.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import kotlinx.coroutines.withContext
import java.time.Duration

/** The physical events of [range] (one per exercise session), read on the repository's dispatcher. */
suspend fun PhysicalPillar.getPhysicalEvents(range: TimeRange): List<HCPhysicalEvent> =
    withContext(dispatcher) { PhysicalEventsCoroutine(this@getPhysicalEvents, range)() }

/**
 * Builds one physical event per exercise session in the range, from the records the session's own
 * app wrote during it. Throws NoRecordsException when there are no sessions.
 */
internal class PhysicalEventsCoroutine(
    private val repository: DispatchedDataSource,
    private val request: TimeRange,
) {
    /**
     * The returned list has one event per session, in the order readSessions returns them, and the
     * number of store reads grows with the number of sessions.
     */
    suspend operator fun invoke(): List<HCPhysicalEvent> {
        val source = repository.store

        val sessions = source.readSessions(request)
        // No sessions is reported as an error, not as an empty result, so callers get
        // NoRecordsException rather than an empty list.
        if (sessions.isEmpty()) throw NoRecordsException(HealthDataType.PHYSICAL_EVENT)

        return sessions.map { session ->
            val timeRange = TimeRange(start = session.startTime, end = session.endTime)
            // All the reads below use this one origin and the session's span, so records that
            // other apps wrote during the same span are left out of the event.
            val origins = setOf(session.metadata.dataOrigin)
            // Computed once, so the metadata and the activity start carry the same value.
            val start = r1_2.j(session.startTime)

            val stepsGranular = source.readStepsPerMinGranularData(timeRange, origins)
            val distanceGranular = source.readTraveledDistanceGranularData(timeRange, origins)
            val floorsGranular = source.readFloorsClimbedGranularData(timeRange, origins)
            val elevationGranular = source.readElevationGranularData(timeRange, origins)
            // The elevation series is passed to h2_2.h with the elevationChange selector; its
            // three components are destructured, in order, into minElevation, avgElevation and
            // maxElevation, which fill the elevation fields.
            val (minElevation, avgElevation, maxElevation) =
                h2_2.h(HCElevationGranularDataMeters::elevationChange, elevationGranular)
            // The speed series is stored and also drives both statistics. average() of an empty
            // list is NaN, which takeUnless turns into null, and maxOfOrNull returns null. For
            // speeds 2.0 and 4.0 the average is 3.0 and the maximum is 4.0.
            val speedGranular = source.readSpeedGranularData(timeRange, origins)
            // Power follows the same rules as speed: with no samples, both the average and the
            // maximum are null.
            val powerGranular = source.readPowerGranularData(timeRange, origins)
            val hrGranular = source.readHrGranularData(timeRange, origins)
            // The maximum, minimum and average of hrStats are each converted with toInt for the
            // heart rate fields.
            val hrStats = h2_2.x(HrGranularDataBpmItem::hrBpm, hrGranular)
            val hrvGranular = source.readHrvRmssdGranularData(timeRange, origins)
            val saturationGranular = source.readSaturationGranularData(timeRange, origins)

            // The date is written inside the map, before the event is built. If a later read
            // throws, the dates of sessions already mapped stay saved.
            repository.dataSource.saveLastSyncDate(HealthDataType.PHYSICAL_EVENT, session.startTime)

            // Fields with no source here are null. Each granular list goes through
            // takeIf(isNotEmpty), so a series with no samples becomes null rather than an empty
            // list. The duration is the whole seconds between the session's start and end: 09:00
            // to 09:45 gives 2700. The hrv and saturation averages take the second component of
            // h2_2.h's result.
            HCPhysicalEvent(
                PhysicalEventRecord(
                    metadata = Metadata(start, true),
                    activityData = PhysicalEventActivityData(
                        activityStartTimeDateTime = start,
                        activityEndTimeDateTime = r1_2.j(session.endTime),
                        activityDurationSeconds = Duration.between(session.startTime, session.endTime).seconds.toInt(),
                        activityTypeName = session.exerciseType.toString(),
                        activeSeconds = null,
                        restSeconds = null,
                        lowIntensitySeconds = null,
                        moderateIntensitySeconds = null,
                        vigorousIntensitySeconds = null,
                        inactivitySeconds = null,
                        continuousInactivePeriodsNumber = null,
                        activityStrainLevelNumber = null,
                        activityWorkKilojoules = null,
                        activityEnergyKilojoules = null,
                        activityEnergyPlannedKilojoules = null,
                    ),
                    caloriesData = PhysicalEventCaloriesData(
                        null,
                        source.readCaloriesBurnedTotal(timeRange, origins),
                        source.readActiveCaloriesBurnedTotal(timeRange, origins),
                        null, null, null, null
                    ),
                    distanceData = PhysicalDistanceData(
                        stepsNumber = source.readStepsTotal(timeRange, origins),
                        stepsGranularDataStepsPerMin = stepsGranular.takeIf(List<*>::isNotEmpty),
                        walkedDistanceMeters = null,
                        traveledDistanceMeters = source.readDistanceTotal(timeRange, origins),
                        traveledDistanceGranularDataMeters = distanceGranular.takeIf(List<*>::isNotEmpty),
                        floorsClimbedNumber = source.readFloorsClimbedTotal(timeRange, origins),
                        floorsClimbedGranularDataFloorsNumber = floorsGranular.takeIf(List<*>::isNotEmpty),
                        elevationAvgAltitudeMeters = avgElevation,
                        elevationMinimumAltitudeMeters = minElevation,
                        elevationMaxAltitudeMeters = maxElevation,
                        elevationLossActualAltitudeMeters = null,
                        elevationGainActualAltitudeMeters = source.readElevationGainedTotal(timeRange, origins),
                        elevationPlannedGainMeters = null,
                        elevationGranularDataMeters = elevationGranular.takeIf(List<*>::isNotEmpty),
                        swimmingNumStrokesNumber = null,
                        swimmingNumLapsNumber = null,
                        swimmingPoolLengthMeters = null,
                        swimmingTotalDistanceMeters = null,
                        swimmingDistanceGranularDataMeters = null,
                    ),
                    heartRateData = HCHeartRateData(
                        hrMaxBpm = hrStats.maximum.toInt(),
                        hrMinimumBpm = hrStats.minimum.toInt(),
                        hrAvgBpm = hrStats.average.toInt(),
                        hrRestingBpm = h2_2.w(source.readRestingHeartRateSamples(timeRange, origins)),
                        hrGranularDataBpm = hrGranular.takeIf(List<*>::isNotEmpty),
                        hrvAvgRmssdNumber = h2_2.h(HrvRmssdGranularDataNumberItem::hrvRmssd, hrvGranular).second,
                        hrvAvgSdnnNumber = null,
                        hrvRmssdGranularDataNumber = hrvGranular.takeIf(List<*>::isNotEmpty),
                    ),
                    movementData = MovementData(
                        speedNormalizedMetersPerSecond = null,
                        speedAvgMetersPerSecond = speedGranular.map { it.speedMetersPerSecond }.average().takeUnless(Double::isNaN),
                        speedMaxMetersPerSecond = speedGranular.maxOfOrNull { it.speedMetersPerSecond },
                        speedGranularDataMetersPerSecond = speedGranular.takeIf(List<*>::isNotEmpty),
                        velocityVectorAvgSpeedAndDirection = null,
                        velocityVectorMaxSpeedAndDirection = null,
                        paceAvgMinutesPerKilometer = null,
                        paceMaxMinutesPerKilometer = null,
                        cadenceAvgRpm = null,
                        cadenceMaxRpm = null,
                        cadenceGranularDataRpm = null,
                        torqueAvgNewtonMeters = null,
                        torqueMaxNewtonMeters = null,
                        torqueGranularDataNewtonMeters = null,
                        lapGranularDataLapsNumber = null,
                    ),
                    powerData = HCPowerData(
                        powerAvgWattsNumber = powerGranular.map { it.powerWatts }.average().takeUnless(Double::isNaN),
                        powerMaxWattsNumber = powerGranular.maxOfOrNull { it.powerWatts },
                        powerGranularDataWattsNumber = powerGranular.takeIf(List<*>::isNotEmpty),
                    ),
                    positionData = HCPositionData(
                        positionStartLatLngDeg = null,
                        positionCentroidLatLngDeg = null,
                        positionEndLatLngDeg = null,
                        positionPolylineMapDataSummaryString = null,
                    ),
                    oxygenationData = HCOxygenationData(
                        saturationAvgPercentage = h2_2.h(HCSaturationGranularDataPercentage::saturationPercentage, saturationGranular).second,
                        saturationGranularDataPercentage = saturationGranular.takeIf(List<*>::isNotEmpty),
                        vo2MaxMlPerMinPerKg = h2_2.c(source.readVo2MaxValues(timeRange, origins)),
                    ),
                    stressData = HcPhysicalEventStressData(null, null, null, null, null, null, null),
                )
            )
        }
    }
}
