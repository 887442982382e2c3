package health.data

/**
 * Every metric is nullable, so a missing value stays distinct from zero. Only id, dateTime, userID
 * and sourceOfData are always set. Units are carried in the field names, for example Meters,
 * Seconds, Bpm and Kilocalories.
 */
data class PhysicalSummaryEntity(

    val id: String,

    val dateTime: Long,

    val userID: String,

    val sourceOfData: String,

    val stepsPerDayNumber: Int?,

    val activeStepsPerDayNumber: Int?,

    val walkedDistanceMeters: Double?,

    val traveledDistanceMeters: Double?,

    val floorsClimbedNumber: Double?,

    val elevationAvgAltitudeMeters: Double?,

    val elevationMinimumAltitudeMeters: Double?,

    val elevationMaxAltitudeMeters: Double?,

    val elevationLossActualAltitudeMeters: Double?,

    val elevationGainActualAltitudeMeters: Double?,

    val elevationPlannedGainMeters: Double?,

    val swimmingStrokesNumber: Int?,

    val swimmingNumLapsNumber: Int?,

    val swimmingPoolLengthMeters: Double?,

    val swimmingTotalDistanceMeters: Double?,

    val saturationAvgPercentage: Double?,

    val vo2MaxMlPerMinPerKg: Double?,

    val activeSeconds: Int?,

    val restSeconds: Int?,

    val lowIntensitySeconds: Int?,

    val moderateIntensitySeconds: Int?,

    val vigorousIntensitySeconds: Int?,

    val inactivitySeconds: Int?,

    val continuousInactivePeriodsNumber: Int?,

    val caloriesNetIntakeKilocalories: Double?,

    val caloriesExpenditureKilocalories: Double?,

    val caloriesNetActiveKilocalories: Double?,

    val caloriesBasalMetabolicRateKilocalories: Double?,

    val hrMaxBpm: Int?,

    val hrMinimumBpm: Int?,

    val hrAvgBpm: Int?,

    val hrRestingBpm: Int?,

    val hrvAvgRmssdNumber: Double?,

    val hrvAvgSdnnNumber: Double?,

    val stressAtRestDurationSeconds: Int?,

    val stressDurationSeconds: Int?,

    val lowStressDurationSeconds: Int?,

    val mediumStressDurationSeconds: Int?,

    val highStressDurationSeconds: Int?,

    val stressAvgLevelNumber: Int?,

    val stressMaxLevelNumber: Int?,
)
