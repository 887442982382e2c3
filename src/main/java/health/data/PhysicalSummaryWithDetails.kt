package health.data

/** A stored physical summary with the granular rows of each kind whose ownerId is the summary's id. */
data class PhysicalSummaryWithDetails(
    val physicalSummary: PhysicalSummaryEntity,
    val stepsGranularDataStepsPerHr: List<StepsEntity>,
    val activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrEntity>,
    val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersEntity>,
    val floorsClimbedGranularDataFloors: List<FloorsClimbedEntity>,
    val elevationGranularDataMeters: List<ElevationEntity>,
    val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersEntity>,
    val saturationGranularDataPercentage: List<SaturationEntity>,
    val vo2GranularDataMlPerMin: List<Vo2Entity>,
    val activityLevelGranularDataNumber: List<ActivityLevelEntity>,
    val hrGranularDataBpm: List<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberEntity>,
    val stressGranularDataScoreNumber: List<StressGranularDataScoreNumberEntity>,
)
