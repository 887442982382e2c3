/*
 * Each extension adapts one HealthReader read to the shape BodySummaryFetcher wants. Origin lists
 * become sets, raw Health Connect records are turned into plain values or granular items, and
 * nutrition is totalled per nutrient. The reads that take a RecordFilter have no origins parameter
 * and pass an empty set to the reader.
 */
package health.data

import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.Vo2MaxRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import java.time.ZoneOffset

// The day reads of BodySummaryFetcher, over the reader's granular reads. The filtered reads keep only
// the samples the filter accepts (the fetcher leaves out those taken while asleep).

internal suspend fun HealthReader.readWeights(range: TimeRange, origins: List<DataOrigin>): List<Double> =
    readWeightValues(range, origins.toSet())

/**
 * Like readWeights, it turns the origin list into a set, which also drops duplicate origins.
 */
internal suspend fun HealthReader.readHeights(range: TimeRange, origins: List<DataOrigin>): List<Double> =
    readHeightValues(range, origins.toSet())

internal suspend fun HealthReader.readBloodGlucose(range: TimeRange, origins: List<DataOrigin>) =
    readBloodGlucoseGranularData(range, origins.toSet())

/**
 * Reads raw records from reader and builds the granular items itself, giving UTC-zoned times and
 * both pressures in millimetres of mercury.
 */
internal suspend fun HealthReader.readBloodPressure(range: TimeRange, origins: List<DataOrigin>) =
    reader.readBloodPressureRecords(range, origins.toSet()).map {
        // Example: a record at 08:00Z with 120/80 mmHg becomes an item at 08:00 UTC with 120.0 and
        // 80.0.
        HCBloodPressureGranularDataSystolicDiastolicBpNumber(
            it.time.atZone(ZoneOffset.UTC), it.systolic.inMillimetersOfMercury, it.diastolic.inMillimetersOfMercury
        )
    }

internal suspend fun HealthReader.readHydration(range: TimeRange, origins: List<DataOrigin>) =
    readHydrationAmountGranularData(range, origins.toSet())

/**
 * The filter runs on whole records before mapping; beats per minute come as Long and are narrowed
 * with toInt.
 */
internal suspend fun HealthReader.readRestingHeartRates(range: TimeRange, filter: RecordFilter<RestingHeartRateRecord>): List<Int> =
    reader.readRestingHeartRateRecords(range, emptySet()).filter(filter::accept).map { it.beatsPerMinute.toInt() }

internal suspend fun HealthReader.readHeartRates(range: TimeRange, filter: RecordFilter<HrGranularDataBpmItem>) =
    readHrGranularData(range, emptySet()).filter(filter::accept)

internal suspend fun HealthReader.readHeartRateVariability(range: TimeRange, filter: RecordFilter<HrvRmssdGranularDataNumberItem>) =
    readHrvRmssdGranularData(range, emptySet()).filter(filter::accept)

/** The day's nutrition: each nutrient summed over the meals recorded in [range]; null when none was. */
internal suspend fun HealthReader.readNutrition(range: TimeRange, origins: List<DataOrigin>): NutritionData {
    // All nutrition records in the range from the given origins; each record counts toward the
    // totals once.
    val meals = reader.readNutritionRecords(range, origins.toSet())
    // Drops records that lack the nutrient and sums the rest. If no values remain, the result is
    // null rather than 0. Example: energies of 300, missing and 450 kcal give 750.0; all missing
    // gives null.
    fun total(amount: (androidx.health.connect.client.records.NutritionRecord) -> Double?): Double? =
        meals.mapNotNull(amount).takeIf { it.isNotEmpty() }?.sum()
    // Food intake and alcohol are set to null here in every result.
    return NutritionData(
        foodIntakeNumber = null,
        caloriesIntakeNumber = total { it.energy?.inKilocalories },
        proteinIntakeGNumber = total { it.protein?.inGrams },
        sugarIntakeGNumber = total { it.sugar?.inGrams },
        fatIntakeGNumber = total { it.totalFat?.inGrams },
        transFatIntakeGNumber = total { it.transFat?.inGrams },
        carbohydratesIntakeGNumber = total { it.totalCarbohydrate?.inGrams },
        fiberIntakeGNumber = total { it.dietaryFiber?.inGrams },
        alcoholIntakeGNumber = null,
        sodiumIntakeMgNumber = total { it.sodium?.inMilligrams },
        cholesterolIntakeMgNumber = total { it.cholesterol?.inMilligrams },
    )
}

internal suspend fun HealthReader.readOxygenSaturation(range: TimeRange, filter: RecordFilter<HCSaturationGranularDataPercentage>) =
    readSaturationGranularData(range, emptySet()).filter(filter::accept)

/**
 * Keeps the accepted VO2 max records and returns their millilitres per minute per kilogram.
 */
internal suspend fun HealthReader.readVo2Max(range: TimeRange, filter: RecordFilter<Vo2MaxRecord>): List<Double> =
    reader.readVo2MaxRecords(range, emptySet()).filter(filter::accept).map { it.vo2MillilitersPerMinuteKilogram }

internal suspend fun HealthReader.readTemperatures(range: TimeRange, origins: List<DataOrigin>) =
    readTemperatureGranularData(range, origins.toSet())

/** The last menstruation period that started in [range], or null. */
internal suspend fun HealthReader.readMenstruationPeriod(range: TimeRange, origins: List<DataOrigin>): MenstruationPeriodRecord? =
    reader.readMenstruationRecords(range, origins.toSet()).maxByOrNull { it.startTime }
