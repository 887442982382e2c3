package health.data

// The summary data classes under the other names that the summary fetchers and managers give them.
typealias BodySummaryData = BodySummaryItem
typealias BodySummaryPayload = HCBodySummary
typealias HealthBodySummary = HCBodySummaryData
typealias HealthMetrics = BodyMetrics
typealias BloodGlucose = BloodGlucoseData
typealias BloodGlucoseReading = BloodGlucoseGranularDataMgPerDlNumberItem
typealias BloodPressure = BloodPressureData
typealias BloodPressureReading = BloodPressureSample
typealias Hydration = HydrationData
typealias HeartRate = HCHeartRateData
typealias Mood = HCMoodData
typealias Oxygenation = HCOxygenationData
typealias Temperature = HCTemperatureData
typealias Menstruation = HCMenstruationData
typealias BreathingGranularDataBreathsPerMinItem = BreathingRateSample
typealias BodySummaryContext = DispatchedScope
typealias DateRange = TimeRange

/** The day's blood glucose read from Health Connect for a body summary. */
data class BloodGlucoseData(
    val bloodGlucoseAverageMgPerDlNumber: Double?,
    val bloodGlucoseGranular: List<BloodGlucoseGranularDataMgPerDlNumberItem>?,
)

/** The day's nutrition read from Health Connect for a body summary, under the body summary item's names. */
data class NutritionData(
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
) {
    /** Whether any nutrient was read. */
    fun hasData(): Boolean = listOf(
        foodIntakeNumber, caloriesIntakeNumber, proteinIntakeGNumber, sugarIntakeGNumber, fatIntakeGNumber,
        transFatIntakeGNumber, carbohydratesIntakeGNumber, fiberIntakeGNumber, alcoholIntakeGNumber,
        sodiumIntakeMgNumber, cholesterolIntakeMgNumber,
    ).any { it != null }
}
typealias NoSleepDataException = NoRecordsException
