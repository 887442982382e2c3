package health.data

// The sections of a day's physical summary read from Health Connect (see PhysicalSummaryFetcher),
// under the names the fetcher gives them.

/** Steps, distance, floors, elevation and swimming of the day. */
data class PhysicalSummaryData2(
    val stepsPerDay: Int? = null,
    val granularSteps: List<HCStepsGranularDataStepsPerHr>? = null,
    val activeSteps: Int? = null,
    val activeStepsGranular: Double? = null,
    val distanceMeters: Double? = null,
    val granularDistance: List<HCTraveledDistanceGranularDataMeters>? = null,
    val floorsClimbed: Double? = null,
    val granularFloorsClimbed: List<HCFloorsClimbedGranularDataFloors>? = null,
    val elevationAvgAltitude: Double? = null,
    val elevationMinimumAltitude: Double? = null,
    val elevationMaximumAltitude: Double? = null,
    val elevationLossInMeters: Double? = null,
    val elevationGainInMeters: Double? = null,
    val elevationPlannedGainInMeters: Double? = null,
    val elevationGranular: List<HCElevationGranularDataMeters>? = null,
    val swimmingStrokes: Int? = null,
    val swimmingLaps: Int? = null,
    val swimmingPoolLengthInMeters: Double? = null,
    val swimmingMeters: Double? = null,
)

/** Time spent at each activity intensity. */
data class PhysicalSummaryData(
    val activeSeconds: Int? = null,
    val restSeconds: Int? = null,
    val lowIntensitySeconds: Int? = null,
    val moderateIntensitySeconds: Int? = null,
    val vigorousIntensitySeconds: Int? = null,
    val inactivitySeconds: Int? = null,
    val continuousInactivePeriods: Int? = null,
)

/** Calories of the day, in kilocalories. */
data class CaloriesSummaryData(
    val netCaloriesIntake: Double? = null,
    val caloriesExpenditure: Double? = null,
    val caloriesNetActive: Double? = null,
    val caloriesBmr: Double? = null,
)
