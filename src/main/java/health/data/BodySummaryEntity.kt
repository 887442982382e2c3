package health.data

/**
 * All metrics are nullable, so a summary may carry any subset of them. Blood pressure and the four
 * temperature fields are strings rather than numbers, so arithmetic on them needs parsing first.
 * The cycle fields are nullable too and may all be absent.
 */
data class BodySummaryEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val waistCircumferenceCmNumber: Double?,
    val hipCircumferenceCmNumber: Double?,
    val chestCircumferenceCmNumber: Double?,
    val boneCompositionPercentageNumber: Double?,
    val muscleCompositionPercentageNumber: Double?,
    val waterCompositionPercentageNumber: Double?,
    val weightKgNumber: Double?,
    val heightCmNumber: Double?,
    val bmiNumber: Double?,
    val bloodGlucoseDayAvgMgPerDlNumber: Double?,
    val bloodPressureDayAvgSystolicDiastolicBpNumber: String?,
    val waterTotalConsumptionMlNumber: Double?,
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val moodMinimumScale: Double?,
    val moodAvgScale: Double?,
    val moodMaxScale: Double?,
    val moodDeltaScale: Double?,
    val foodIntakeNumber: Double?,
    val caloriesIntakeNumber: Double?,
    val proteinIntakeGNumber: Double?,
    val sugarIntakeGNumber: Double?,
    val fatIntakeGNumber: Double?,
    val transFatIntakeGNumber: Double?,
    val carbohydratesIntakeGNumber: Double?,
    val fiberIntakeGNumber: Double?,
    val alcoholIntakeGNumber: Double?,
    val sodiumIntakeMgNumber: Double?,
    val cholesterolIntakeMgNumber: Double?,

    val saturationAvgPercentage: Double?,
    val vo2MaxMlPerMinPerKg: Double?,
    val temperatureMinimumCelsius: String?,
    val temperatureAvgCelsius: String?,
    val temperatureMaxCelsius: String?,
    val temperatureDeltaCelsius: String?,
    val lastUpdatedDatetime: Long?,


    val periodStartDate: String?,
    val cycleDay: Int?,
    val cycleLengthDays: Int?,
    val predictedCycleLengthDays: Int?,
    val currentPhase: String?,
    val lengthOfCurrentPhaseDays: Int?,
    val daysUntilNextPhase: Int?,
    val isAPredictedCycle: Boolean?

)
