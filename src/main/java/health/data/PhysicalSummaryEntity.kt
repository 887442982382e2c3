/*
 * Holds one physical summary row: an id, a Long timestamp, the owning user and the data source.
 * These are followed by optional measurements for steps, distance, elevation, swimming, oxygen
 * saturation, VO2 max, activity and intensity time, calories, heart rate, heart rate variability
 * and stress. Every measurement is nullable, so a missing metric can be told apart from a reported
 * zero. Most counts and durations are Int, while distances, altitudes, percentages and energy are
 * Double; floorsClimbedNumber is also a Double.
 */
package health.data

data class PhysicalSummaryEntity(

    @JvmField
    val id: String,

    @JvmField
    val dateTime: Long,

    @JvmField
    val userID: String,

    @JvmField
    val sourceOfData: String,

    @JvmField
    val stepsPerDayNumber: Int?,

    @JvmField
    val activeStepsPerDayNumber: Int?,

    @JvmField
    val walkedDistanceMeters: Double?,

    @JvmField
    val traveledDistanceMeters: Double?,

    @JvmField
    val floorsClimbedNumber: Double?,

    @JvmField
    val elevationAvgAltitudeMeters: Double?,

    @JvmField
    val elevationMinimumAltitudeMeters: Double?,

    @JvmField
    val elevationMaxAltitudeMeters: Double?,

    @JvmField
    val elevationLossActualAltitudeMeters: Double?,

    @JvmField
    val elevationGainActualAltitudeMeters: Double?,

    @JvmField
    val elevationPlannedGainMeters: Double?,

    @JvmField
    val swimmingStrokesNumber: Int?,

    @JvmField
    val swimmingNumLapsNumber: Int?,

    @JvmField
    val swimmingPoolLengthMeters: Double?,

    @JvmField
    val swimmingTotalDistanceMeters: Double?,

    @JvmField
    val saturationAvgPercentage: Double?,

    @JvmField
    val vo2MaxMlPerMinPerKg: Double?,

    @JvmField
    val activeSeconds: Int?,

    @JvmField
    val restSeconds: Int?,

    @JvmField
    val lowIntensitySeconds: Int?,

    @JvmField
    val moderateIntensitySeconds: Int?,

    @JvmField
    val vigorousIntensitySeconds: Int?,

    @JvmField
    val inactivitySeconds: Int?,

    @JvmField
    val continuousInactivePeriodsNumber: Int?,

    @JvmField
    val caloriesNetIntakeKilocalories: Double?,

    @JvmField
    val caloriesExpenditureKilocalories: Double?,

    @JvmField
    val caloriesNetActiveKilocalories: Double?,

    @JvmField
    val caloriesBasalMetabolicRateKilocalories: Double?,

    @JvmField
    val hrMaxBpm: Int?,

    @JvmField
    val hrMinimumBpm: Int?,

    @JvmField
    val hrAvgBpm: Int?,

    @JvmField
    val hrRestingBpm: Int?,

    @JvmField
    val hrvAvgRmssdNumber: Double?,

    @JvmField
    val hrvAvgSdnnNumber: Double?,

    @JvmField
    val stressAtRestDurationSeconds: Int?,

    @JvmField
    val stressDurationSeconds: Int?,

    @JvmField
    val lowStressDurationSeconds: Int?,

    @JvmField
    val mediumStressDurationSeconds: Int?,

    @JvmField
    val highStressDurationSeconds: Int?,

    @JvmField
    val stressAvgLevelNumber: Int?,

    @JvmField
    val stressMaxLevelNumber: Int?,
)
