package health.data

import java.time.Instant

/*
 * The Health Connect event types the body pillar's event extractions return and RookEventManager reads.
 */

/** A day of blood glucose from Health Connect: the average and the samples it was made from. */
data class BloodGlucose(
    val dayAverage: Double?,
    val granularData: List<BloodGlucoseGranularDataMgPerDlNumberItem>?
)

data class BloodGlucoseEvent(val metadata: Metadata, val bloodGlucose: BloodGlucose)

typealias EventMetadata = Metadata
typealias BloodGlucoseReading = BloodGlucoseGranularDataMgPerDlNumberItem
typealias HeartRateEvent = HCHeartRateEvent

/** An instant with one numeric reading (resting heart rate, respiratory rate, weight, height). */
data class InstantToValue(val instant: Instant, val value: Double)

/** The nutrition of one window, summed over its Health Connect nutrition records. */
data class HcNutritionData(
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
    val cholesterolIntakeMgNumber: Double?
) {
    fun hasAnyValue(): Boolean = listOf(
        foodIntakeNumber, caloriesIntakeNumber, proteinIntakeGNumber, sugarIntakeGNumber, fatIntakeGNumber,
        transFatIntakeGNumber, carbohydratesIntakeGNumber, fiberIntakeGNumber, alcoholIntakeGNumber,
        sodiumIntakeMgNumber, cholesterolIntakeMgNumber
    ).any { it != null }
}

data class HcNutritionEvent(val metadata: Metadata, val nutrition: HcNutritionData)

data class HCHydrationEvent(val metadata: Metadata, val hydration: HydrationData)
typealias BodyMetricsEvent = HCBodyMetricsEvent
typealias BloodPressureDataItem = HCBloodPressureGranularDataSystolicDiastolicBpNumber
typealias HydrationAmountItem = HydrationAmountGranularDataMlNumberItem

/** A min, average, max or delta temperature of an event, as the server takes it. */
typealias TemperatureValue = TemperatureItem

fun HCHydrationLevelGranularDataPercentageNumber.toMappedItem(): HydrationLevelItem = HydrationLevelItem()

/** Min, max and average of a window's samples. */
data class MinMaxAvg(val minimum: Double, val maximum: Double, val average: Double)
