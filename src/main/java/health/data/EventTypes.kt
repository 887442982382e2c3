package health.data

import java.time.Instant

/*
 * The Health Connect event types the body pillar's event extractions return and RookEventManager reads.
 */

data class BloodGlucoseEvent(val metadata: Metadata, val bloodGlucose: BloodGlucose)

typealias EventMetadata = Metadata
typealias HeartRateEvent = HCHeartRateEvent

/** An instant with one numeric reading (resting heart rate, respiratory rate, weight, height). */
data class InstantToValue(val instant: Instant, val value: Double)

typealias HcNutritionData = NutritionData

data class HcNutritionEvent(val metadata: Metadata, val nutrition: HcNutritionData)

data class HCHydrationEvent(val metadata: Metadata, val hydration: HydrationData)
typealias BodyMetricsEvent = HCBodyMetricsEvent
typealias BloodPressureDataItem = HCBloodPressureGranularDataSystolicDiastolicBpNumber
typealias HydrationAmountItem = HydrationAmountGranularDataMlNumberItem

/** A min, average, max or delta temperature of an event, as the server takes it. */
typealias TemperatureValue = TemperatureItem

fun HCHydrationLevelGranularDataPercentageNumber.toMappedItem(): HydrationLevelItem =
    HydrationLevelItem(dateTime, intervalDurationSeconds, hydrationLevelPercentage)

/** Min, average and max of a window's samples; also read as a triple (first, second, third). */
data class MinMaxAvg(val minimum: Int, val average: Int, val maximum: Int) {
    val first: Int get() = minimum
    val second: Int get() = average
    val third: Int get() = maximum
}

// The Health Connect readings that the event extractions and the body summary share.
typealias BloodGlucose = BloodGlucoseData
typealias BloodGlucoseReading = BloodGlucoseGranularDataMgPerDlNumberItem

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

// The sections of a physical event read from Health Connect (PhysicalEventRecord), under the names it gives them.
typealias PhysicalEventActivityData = HCPhysicalEventActivityData
typealias HcPhysicalEventStressData = HCPhysicalEventStressData

/** The power of a physical event: average and maximum watts and the samples they come from. */
data class HCPowerData(
    val powerAvgWattsNumber: Double?,
    val powerMaxWattsNumber: Double?,
    val powerGranularDataWattsNumber: List<HCPowerGranularDataWattsNumber>?
)
