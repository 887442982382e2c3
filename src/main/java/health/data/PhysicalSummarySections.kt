package health.data

// The sections of a day's physical summary read from Health Connect (see PhysicalSummaryFetcher),
// under the names the fetcher gives them.

/** Steps, distance, floors, elevation and swimming of the day. */
data class PhysicalSummaryData2(
    val stepsPerDay: Int?,
    val granularSteps: List<HCStepsGranularDataStepsPerHr>?,
    val activeSteps: Int?,
    val activeStepsGranular: Double?,
    val distanceMeters: Double?,
    val granularDistance: List<HCTraveledDistanceGranularDataMeters>?,
    val floorsClimbed: Double?,
    val granularFloorsClimbed: List<HCFloorsClimbedGranularDataFloors>?,
    val elevationAvgAltitude: Double?,
    val elevationMinimumAltitude: Double?,
    val elevationMaximumAltitude: Double?,
    val elevationLossInMeters: Double?,
    val elevationGainInMeters: Double?,
    val elevationPlannedGainInMeters: Double?,
    val elevationGranular: List<HCElevationGranularDataMeters>?,
    val swimmingStrokes: Int?,
    val swimmingLaps: Int?,
    val swimmingPoolLengthInMeters: Double?,
    val swimmingMeters: Double?,
)

/** Time spent at each activity intensity. */
data class PhysicalSummaryData(
    val activeSeconds: Int?,
    val restSeconds: Int?,
    val lowIntensitySeconds: Int?,
    val moderateIntensitySeconds: Int?,
    val vigorousIntensitySeconds: Int?,
    val inactivitySeconds: Int?,
    val continuousInactivePeriods: Int?,
)

/** Calories of the day, in kilocalories. */
data class CaloriesSummaryData(
    val netCaloriesIntake: Double?,
    val caloriesExpenditure: Double?,
    val caloriesNetActive: Double?,
    val caloriesBmr: Double?,
)
