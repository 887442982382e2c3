/*
 * Holds a body summary as an immutable value. The identity fields id, dateTime, userID and
 * sourceOfData are required. Every measurement is nullable, from body composition and vitals to
 * nutrition intake and cycle tracking, so a missing reading stays null rather than zero. Each
 * property has @JvmField, so Java code reads public fields directly instead of calling getters.
 */
package health.data

/**
 * As a data class, its equals, hashCode and copy cover all properties, including the nullable
 * ones, so two summaries differ if any single reading differs. Blood pressure, the four
 * temperature values and periodStartDate are Strings rather than numbers, so callers must parse
 * them. dateTime is a non-null Long, while lastUpdatedDatetime may be null.
 */
data class BodySummaryEntity(
    @JvmField
    val id: String,
    @JvmField
    val dateTime: Long,
    @JvmField
    val userID: String,
    @JvmField
    val sourceOfData: String,
    @JvmField
    val waistCircumferenceCmNumber: Double?,
    @JvmField
    val hipCircumferenceCmNumber: Double?,
    @JvmField
    val chestCircumferenceCmNumber: Double?,
    @JvmField
    val boneCompositionPercentageNumber: Double?,
    @JvmField
    val muscleCompositionPercentageNumber: Double?,
    @JvmField
    val waterCompositionPercentageNumber: Double?,
    @JvmField
    val weightKgNumber: Double?,
    @JvmField
    val heightCmNumber: Double?,
    @JvmField
    val bmiNumber: Double?,
    @JvmField
    val bloodGlucoseDayAvgMgPerDlNumber: Double?,
    @JvmField
    val bloodPressureDayAvgSystolicDiastolicBpNumber: String?,
    @JvmField
    val waterTotalConsumptionMlNumber: Double?,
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
    val moodMinimumScale: Double?,
    @JvmField
    val moodAvgScale: Double?,
    @JvmField
    val moodMaxScale: Double?,
    @JvmField
    val moodDeltaScale: Double?,
    @JvmField
    val foodIntakeNumber: Double?,
    @JvmField
    val caloriesIntakeNumber: Double?,
    @JvmField
    val proteinIntakeGNumber: Double?,
    @JvmField
    val sugarIntakeGNumber: Double?,
    @JvmField
    val fatIntakeGNumber: Double?,
    @JvmField
    val transFatIntakeGNumber: Double?,
    @JvmField
    val carbohydratesIntakeGNumber: Double?,
    @JvmField
    val fiberIntakeGNumber: Double?,
    @JvmField
    val alcoholIntakeGNumber: Double?,
    @JvmField
    val sodiumIntakeMgNumber: Double?,
    @JvmField
    val cholesterolIntakeMgNumber: Double?,

    @JvmField
    val saturationAvgPercentage: Double?,
    @JvmField
    val vo2MaxMlPerMinPerKg: Double?,
    @JvmField
    val temperatureMinimumCelsius: String?,
    @JvmField
    val temperatureAvgCelsius: String?,
    @JvmField
    val temperatureMaxCelsius: String?,
    @JvmField
    val temperatureDeltaCelsius: String?,
    @JvmField
    val lastUpdatedDatetime: Long?,


    @JvmField
    val periodStartDate: String?,
    @JvmField
    val cycleDay: Int?,
    @JvmField
    val cycleLengthDays: Int?,
    @JvmField
    val predictedCycleLengthDays: Int?,
    @JvmField
    val currentPhase: String?,
    @JvmField
    val lengthOfCurrentPhaseDays: Int?,
    @JvmField
    val daysUntilNextPhase: Int?,
    @JvmField
    val isAPredictedCycle: Boolean?

)
