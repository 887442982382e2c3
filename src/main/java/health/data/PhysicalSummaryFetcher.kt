/*
 * Builds one physical-summary record for a fixed time range from a health data store, or throws
 * NoRecordsException when the checked fields hold nothing. PhysicalSummaryFetcher holds a
 * DispatchedDataSource and a TimeRange. fetch reads totals, granular lists and value lists from
 * the store, passes some of them through h2_2, saves the last sync date, then packs everything
 * into nested data objects. Empty granular lists are turned into null, so the final emptiness
 * check can test each field against null alone.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

/**
 * Each fetch call repeats every store read, and the instance keeps no results between calls.
 */
class PhysicalSummaryFetcher(
    private val dispatchedDataSource: DispatchedDataSource,
    private val timeRange: TimeRange
) {
    /**
     * The store is the receiver for the whole body, so the read calls resolve against it. Each
     * read gets the same range and an empty set, and the last expression, physicalSummary, becomes
     * the value of the with block and so of fetch.
     */
    suspend fun fetch() = with(dispatchedDataSource.store) {
        val steps = readStepsTotal(timeRange, emptySet())
        val stepsGranular = readStepsPerHrGranularData(timeRange, emptySet())
        val distance = readDistanceTotal(timeRange, emptySet())
        val distanceGranular = readTraveledDistanceGranularData(timeRange, emptySet())
        val floorsClimbed = readFloorsClimbedTotal(timeRange, emptySet())
        val floorsGranular = readFloorsClimbedGranularData(timeRange, emptySet())
        val totalElevationGained = readElevationGainedTotal(timeRange, emptySet())
        val elevationGranular = readElevationGranularData(timeRange, emptySet())
        // The property reference picks the value taken from each item, and the returned triple is
        // unpacked in the order min, average, max.
        val (minElevation, avgElevation, maxElevation) =
            h2_2.h(HCElevationGranularDataMeters::elevationChange, elevationGranular)
        val oxygenSaturationGranular = readSaturationGranularData(timeRange, emptySet())
        // Only the middle component is kept, and the underscores discard the other two.
        val (_, averageSaturation, _) =
            h2_2.h(HCSaturationGranularDataPercentage::saturationPercentage, oxygenSaturationGranular)
        val vo2MaxAverage = h2_2.c(readVo2MaxValues(timeRange, emptySet()))
        val caloriesBurned = readCaloriesBurnedTotal(timeRange, emptySet())
        val caloriesBurnedActive = readActiveCaloriesBurnedTotal(timeRange, emptySet())
        // takeIf maps a zero result to null, so a zero is reported as no resting heart rate rather
        // than as 0 bpm.
        val restingHeartRate = h2_2.w(readRestingHeartRateValues(timeRange, emptySet())).takeIf { it != 0 }
        val heartRateGranular = readHrGranularData(timeRange, emptySet())
        val (minHeartRate, heartRateAverage, maxHeartRate) =
            h2_2.x(HrGranularDataBpmItem::hrBpm, heartRateGranular)
        val hrvGranular = readHrvRmssdGranularData(timeRange, emptySet())
        val (_, hrvAverage, _) =
            h2_2.h(HrvRmssdGranularDataNumberItem::hrvRmssd, hrvGranular)
        // The sync date is saved before the emptiness check, so it is stored even when this call
        // ends by throwing NoRecordsException.
        dispatchedDataSource.dataSource.saveLastSyncDate(HealthDataType.PHYSICAL_SUMMARY, timeRange.start)
        // wasTheUserUnderPhysicalActivity is set to true for every summary, whatever data was
        // read.
        val rmeMetadata = Metadata(
            time = r1_2.j(timeRange.start),
            wasTheUserUnderPhysicalActivity = true
        )
        // Fields with no store read behind them are left null, not filled with zero literals.
        val activityData = PhysicalSummaryData2(
            stepsPerDay = steps,
            granularSteps = stepsGranular.takeIf(List<*>::isNotEmpty),
            activeSteps = null,
            activeStepsGranular = null,
            distanceMeters = distance,
            granularDistance = distanceGranular.takeIf(List<*>::isNotEmpty),
            floorsClimbed = floorsClimbed,
            granularFloorsClimbed = floorsGranular.takeIf(List<*>::isNotEmpty),
            elevationAvgAltitude = avgElevation,
            elevationMinimumAltitude = minElevation,
            elevationMaximumAltitude = maxElevation,
            elevationLossInMeters = null,
            elevationGainInMeters = totalElevationGained,
            elevationPlannedGainInMeters = null,
            elevationGranular = elevationGranular.takeIf(List<*>::isNotEmpty),
            swimmingStrokes = null,
            swimmingLaps = null,
            swimmingPoolLengthInMeters = null,
            swimmingMeters = null
        )
        // The saturation triple contributes only its average here, next to the full granular list.
        val oxygenationData = HCOxygenationData(
            saturationAvgPercentage = averageSaturation,
            saturationGranularDataPercentage = oxygenSaturationGranular.takeIf(List<*>::isNotEmpty),
            vo2MaxMlPerMinPerKg = vo2MaxAverage
        )
        // Every field is null, so this block never makes the summary count as non-empty in the
        // check below.
        val physicalSummaryData = PhysicalSummaryData(
            activeSeconds = null,
            restSeconds = null,
            lowIntensitySeconds = null,
            moderateIntensitySeconds = null,
            vigorousIntensitySeconds = null,
            inactivitySeconds = null,
            continuousInactivePeriods = null
        )
        val caloriesData = CaloriesSummaryData(
            netCaloriesIntake = null,
            caloriesExpenditure = caloriesBurned,
            caloriesNetActive = caloriesBurnedActive,
            caloriesBmr = null
        )
        // Whether this part holds data is left to hasAnyData rather than checked field by field
        // below.
        val heartRateData = HCHeartRateData(
            hrMaxBpm = maxHeartRate,
            hrMinimumBpm = minHeartRate,
            hrAvgBpm = heartRateAverage,
            hrRestingBpm = restingHeartRate,
            hrGranularDataBpm = heartRateGranular.takeIf(List<*>::isNotEmpty),
            hrvAvgRmssdNumber = hrvAverage,
            hrvAvgSdnnNumber = null,
            hrvRmssdGranularDataNumber = hrvGranular.takeIf(List<*>::isNotEmpty),
        )
        // As with physicalSummaryData, every field stays null here.
        val stressSummary = StressSummary(
            stressAtRestDurationSeconds = null,
            stressDurationSeconds = null,
            lowStressDurationSeconds = null,
            mediumStressDurationSeconds = null,
            highStressDurationSeconds = null,
            stressAvgLevelNumber = null,
            stressMaxLevelNumber = null
        )
        val physicalSummary = PhysicalSummary(
            HCPhysicalSummaryActivity(
                metadata = rmeMetadata,
                distanceData = activityData,
                oxygenationData = oxygenationData,
                activityData = physicalSummaryData,
                caloriesData = caloriesData,
                heartRateData = heartRateData,
                stressData = stressSummary
            ),
        )
        // The summary counts as empty only when every checked field is null and heartRateData
        // reports no data. Because empty granular lists were already turned into null, an empty
        // steps list with nothing else read still yields true.
        val physicalSummaryEmpty =
            physicalSummary.dailyActivityRelatedData.run {
                with(activityData) {
                    // Inside with(activityData), the this. prefix on elevationGranular is needed
                    // because a local val wins over a receiver property of the same name. That
                    // local list is never null, so without the prefix this condition could never
                    // hold.
                    granularSteps == null && activeSteps == null &&
                            activeStepsGranular == null && granularDistance == null &&
                            granularFloorsClimbed == null && elevationLossInMeters == null &&
                            elevationGainInMeters == null && elevationPlannedGainInMeters == null &&
                            this.elevationGranular == null && swimmingStrokes == null &&
                            swimmingLaps == null && swimmingPoolLengthInMeters == null
                } &&
                        oxygenationData.saturationGranularDataPercentage == null &&
                        with(physicalSummaryData) {
                            activeSeconds == null && restSeconds == null &&
                                    lowIntensitySeconds == null && moderateIntensitySeconds == null &&
                                    vigorousIntensitySeconds == null && inactivitySeconds == null &&
                                    continuousInactivePeriods == null
                        } &&
                        with(caloriesData) {
                            netCaloriesIntake == null && caloriesExpenditure == null &&
                                    caloriesNetActive == null && caloriesBmr == null
                        } &&
                        !heartRateData.hasAnyData() &&
                        with(stressSummary) {
                            stressAtRestDurationSeconds == null && stressDurationSeconds == null &&
                                    lowStressDurationSeconds == null && mediumStressDurationSeconds == null &&
                                    highStressDurationSeconds == null && stressAvgLevelNumber == null &&
                                    stressMaxLevelNumber == null
                        }
            }
        if (physicalSummaryEmpty) {
            // Callers therefore get either a summary with at least one checked field set, or
            // NoRecordsException tagged with PHYSICAL_SUMMARY.
            throw NoRecordsException(HealthDataType.PHYSICAL_SUMMARY)
        }
        physicalSummary
    }
}
