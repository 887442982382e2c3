/*
 * Bundles one physical summary entity with thirteen granular time series lists, one list per
 * metric: steps, active steps, distance, floors, elevation, swimming, saturation, VO2, activity
 * level, heart rate, HRV SDNN, HRV RMSSD and stress.
 */
package health.data

import java.util.ArrayList

/**
 * Generated equality compares the summary and every list element by element. The properties are
 * read-only, but each ArrayList can still be changed after construction.
 */
data class CompletePhysicalSummary(
    val physicalSummary: PhysicalSummaryEntity,
    val stepsGranularDataStepsPerHr: ArrayList<StepsGranularDataStepsPerHrEntity>,
    val activeStepsGranularDataStepsPerHr: ArrayList<ActiveStepsGranularDataStepsPerHrEntity>,
    val traveledDistanceGranularDataMeters: ArrayList<TraveledDistanceGranularDataMetersEntity>,
    val floorsClimbedGranularDataFloors: ArrayList<FloorsClimbedGranularDataFloorsEntity>,
    val elevationGranularDataMeters: ArrayList<ElevationGranularDataMetersEntity>,
    val swimmingDistanceGranularDataMeters: ArrayList<SwimmingDistanceGranularDataMetersEntity>,
    val saturationGranularDataPercentage: ArrayList<SaturationGranularDataPercentageEntity>,
    val vo2GranularDataMlPerMin: ArrayList<VO2GranularDataMlPerMinEntity>,
    val activityLevelGranularDataNumber: ArrayList<ActivityLevelGranularDataNumberEntity>,
    val hrGranularDataBpm: ArrayList<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: ArrayList<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: ArrayList<HrvRmssdGranularDataNumberEntity>,
    val stressGranularDataScoreNumber: ArrayList<StressGranularDataScoreNumberEntity>
)
