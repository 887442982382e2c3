/*
 * HealthReader reads one Health Connect record type per method for a TimeRange, mostly limited to
 * the given data origins. It then maps each record to an SDK item whose time is the record's
 * instant at UTC and whose duration is whole seconds. Day totals ask aggregate for a single metric
 * and read that same metric back, so a day with no data gives null rather than zero. Speed and
 * power samples have no duration of their own, so each one takes the gap to the next sample. Steps
 * are grouped into hourly buckets, and nutrition is summed field by field.
 */
package health.data

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyTemperatureMeasurementLocation
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Decides whether a read sample is kept. */
fun interface RecordFilter<T> {
    /**
     * As a fun interface it can be written as a lambda, for example RecordFilter<Int> { it > 0 },
     * which keeps only positive items.
     */
    fun accept(item: T): Boolean
}

/**
 * Reads Health Connect through [HealthConnectReader] and turns the records into the SDK's granular
 * items (UTC date-times, SI units as the server expects them: kg, cm, ml, m).
 */
class HealthReader(internal val reader: HealthConnectReader) : RookHealth, BodyDataSource {

    /**
     * The instant is kept and only shown at offset zero. For example, a sample taken at 10:00
     * local time in UTC+2 comes out as 08:00Z.
     */
    private fun Instant.utc(): ZonedDateTime = atZone(ZoneOffset.UTC)

    /**
     * Duration.seconds drops the fraction, so 90.7 s gives 90. An end earlier than the start gives
     * a negative count.
     */
    private fun seconds(start: Instant, end: Instant): Int = Duration.between(start, end).seconds.toInt()

    /**
     * Sleep records come back raw, with no origin filter and no mapping.
     */
    suspend fun readSleepSessions(range: TimeRange): List<SleepSessionRecord> = reader.readSleepRecords(range)

    // ---- day totals (aggregations) ----

    suspend fun readStepsTotal(range: TimeRange, origins: Set<DataOrigin>): Int? =
        reader.aggregate(range, setOf(StepsRecord.COUNT_TOTAL), origins)[StepsRecord.COUNT_TOTAL]?.toInt()

    /**
     * The distance is in meters. Null means the aggregation returned no value for the metric.
     */
    suspend fun readDistanceTotal(range: TimeRange, origins: Set<DataOrigin>): Double? =
        reader.aggregate(range, setOf(DistanceRecord.DISTANCE_TOTAL), origins)[DistanceRecord.DISTANCE_TOTAL]?.inMeters

    /**
     * This metric's result is already a Double count of floors, so no unit conversion is needed.
     */
    suspend fun readFloorsClimbedTotal(range: TimeRange, origins: Set<DataOrigin>): Double? =
        reader.aggregate(range, setOf(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL), origins)[FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL]

    suspend fun readElevationGainedTotal(range: TimeRange, origins: Set<DataOrigin>): Double? =
        reader.aggregate(range, setOf(ElevationGainedRecord.ELEVATION_GAINED_TOTAL), origins)[ElevationGainedRecord.ELEVATION_GAINED_TOTAL]?.inMeters

    /**
     * Total energy is in kilocalories; the active-calories total below uses the same unit.
     */
    suspend fun readCaloriesBurnedTotal(range: TimeRange, origins: Set<DataOrigin>): Double? =
        reader.aggregate(range, setOf(TotalCaloriesBurnedRecord.ENERGY_TOTAL), origins)[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories

    suspend fun readActiveCaloriesBurnedTotal(range: TimeRange, origins: Set<DataOrigin>): Double? =
        reader.aggregate(range, setOf(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL), origins)[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.inKilocalories

    // ---- granular data ----

    /** The steps of each hour of [range] that has any. */
    override suspend fun readStepsPerHrGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCStepsGranularDataStepsPerHr> =
        reader.readStepsRecords(range, origins)
            .groupBy { it.startTime.truncatedTo(ChronoUnit.HOURS) }
            .toSortedMap()
            .map { (hour, records) -> HCStepsGranularDataStepsPerHr(hour.utc(), 3600, records.sumOf { it.count }.toInt()) }

    /** Step cadence samples, each a minute of steps at its rate. */
    override suspend fun readStepsPerMinGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCStepsGranularDataStepsPerMin> =
        reader.readStepsCadence(range, origins).map { HCStepsGranularDataStepsPerMin(it.time.utc(), 60, it.rate.toInt()) }

    /**
     * Each distance record becomes one item starting at its start time and lasting until its end.
     */
    override suspend fun readTraveledDistanceGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCTraveledDistanceGranularDataMeters> =
        reader.readDistanceRecords(range, origins).map {
            HCTraveledDistanceGranularDataMeters(it.startTime.utc(), seconds(it.startTime, it.endTime), it.distance.inMeters)
        }

    /**
     * This has no override, unlike the other granular reads; it is a plain member of HealthReader.
     */
    suspend fun readFloorsClimbedGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCFloorsClimbedGranularDataFloors> =
        reader.readFloorsClimbedRecords(range, origins).map {
            HCFloorsClimbedGranularDataFloors(it.startTime.utc(), seconds(it.startTime, it.endTime), it.floors)
        }

    override suspend fun readElevationGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCElevationGranularDataMeters> =
        reader.readElevationGainedRecords(range, origins).map {
            HCElevationGranularDataMeters(it.startTime.utc(), seconds(it.startTime, it.endTime), it.elevation.inMeters)
        }

    /** Speed samples; each lasts until the next one (the last one has no duration). */
    override suspend fun readSpeedGranularData(range: TimeRange, origins: Set<DataOrigin>): List<SpeedSample> {
        // The read list is used both as the samples and as the source of each sample's "next"
        // time, so the durations depend on its order.
        val samples = reader.readSpeedRecords(range, origins)
        return samples.mapIndexed { index, sample ->
            val next = samples.getOrNull(index + 1)?.time ?: sample.time
            // For samples at t, t+5 s and t+12 s, the durations are 5, 7 and 0. The last sample
            // has no successor, so it uses its own time. A pair out of order would give a negative
            // gap, which is clamped to 0.
            SpeedSample(sample.time.utc(), seconds(sample.time, next).coerceAtLeast(0), sample.speed.inMetersPerSecond)
        }
    }

    /**
     * Power uses the same next-sample duration rule as speed, with values in watts.
     */
    override suspend fun readPowerGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCPowerGranularDataWattsNumber> {
        val samples = reader.readPowerRecords(range, origins)
        return samples.mapIndexed { index, sample ->
            val next = samples.getOrNull(index + 1)?.time ?: sample.time
            HCPowerGranularDataWattsNumber(sample.time.utc(), seconds(sample.time, next).coerceAtLeast(0), sample.power.inWatts)
        }
    }

    /**
     * Beats per minute arrive as a Long and are truncated to Int.
     */
    suspend fun readHrGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HrGranularDataBpmItem> =
        reader.readHeartRateSamples(range, origins).map { HrGranularDataBpmItem(it.time.utc(), it.beatsPerMinute.toInt()) }

    override suspend fun readHrvRmssdGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HrvRmssdGranularDataNumberItem> =
        reader.readHeartRateVariabilityRmssdRecords(range, origins).map {
            // The RMSSD value is passed on in milliseconds, as Health Connect gives it.
            HrvRmssdGranularDataNumberItem(it.time.utc(), it.heartRateVariabilityMillis)
        }

    /**
     * Only the bpm values are kept; their times are dropped.
     */
    override suspend fun readRestingHeartRateValues(range: TimeRange, origins: Set<DataOrigin>): List<Int> =
        reader.readRestingHeartRateRecords(range, origins).map { it.beatsPerMinute.toInt() }

    override suspend fun readSaturationGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCSaturationGranularDataPercentage> =
        reader.readOxygenSaturationRecords(range, origins).map { HCSaturationGranularDataPercentage(it.time.utc(), it.percentage.value) }

    /** VO2 max values in ml/(kg·min). */
    override suspend fun readVo2MaxValues(range: TimeRange, origins: Set<DataOrigin>): List<Double> =
        reader.readVo2MaxRecords(range, origins).map { it.vo2MillilitersPerMinuteKilogram }

    /**
     * The rate is breaths per minute, kept as a Double.
     */
    override suspend fun readBreathingGranularData(range: TimeRange, origins: Set<DataOrigin>): List<BreathingRateSample> =
        reader.readRespiratoryRateRecords(range, origins).map { BreathingRateSample(it.time.utc(), it.rate) }

    override suspend fun readTemperatureGranularData(range: TimeRange, origins: Set<DataOrigin>): List<TemperatureGranularDataCelsiusItem> =
        reader.readBodyTemperatureRecords(range, origins).map {
            // A reading whose location maps to no name is still kept, tagged "unknown".
            TemperatureGranularDataCelsiusItem(it.time.utc(), it.temperature.inCelsius, measurementLocationName(it.measurementLocation))
        }

    /**
     * Every listed constant has its own lowercase name. Any other value, including the
     * unknown-location constant, falls to "unknown".
     */
    private fun measurementLocationName(location: Int): String = when (location) {
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_ARMPIT -> "armpit"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_FINGER -> "finger"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_FOREHEAD -> "forehead"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_MOUTH -> "mouth"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_RECTUM -> "rectum"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_TEMPORAL_ARTERY -> "temporal_artery"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_TOE -> "toe"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_EAR -> "ear"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_WRIST -> "wrist"
        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_VAGINA -> "vagina"
        else -> "unknown"
    }

    override suspend fun readHydrationAmountGranularData(range: TimeRange, origins: Set<DataOrigin>): List<HCHydrationAmountGranularDataMlNumber> =
        reader.readHydration(range, origins).map {
            // The volume is in milliliters, and the duration runs from the intake's start to its
            // end.
            HCHydrationAmountGranularDataMlNumber(it.startTime.utc(), seconds(it.startTime, it.endTime), it.volume.inMilliliters)
        }

    override suspend fun readBloodGlucoseGranularData(range: TimeRange, origins: Set<DataOrigin>): List<BloodGlucoseGranularDataMgPerDlNumberItem> =
        reader.readBloodGlucose(range, origins).map {
            // Glucose levels are in mg/dL.
            BloodGlucoseGranularDataMgPerDlNumberItem(it.time.utc(), it.level.inMilligramsPerDeciliter)
        }

    /** Body weights in kg. */
    suspend fun readWeightValues(range: TimeRange, origins: Set<DataOrigin>): List<Double> =
        reader.readWeight(range, origins).map { it.weight.inKilograms }

    /** Body heights in cm. */
    suspend fun readHeightValues(range: TimeRange, origins: Set<DataOrigin>): List<Double> =
        reader.readHeight(range, origins).map { it.height.inMeters * 100 }

    /** The last menstruation period that started in [range], or null. */
    override suspend fun readLatestMenstruationPeriodInterval(range: TimeRange, origins: Set<DataOrigin>): TimeRange? =
        reader.readMenstruationRecords(range, origins).maxByOrNull { it.startTime }?.let { TimeRange(it.startTime, it.endTime) }

    /** The nutrition of [range], summed over its records; a value stays null when no record has it. */
    override suspend fun readNutritionData(range: TimeRange, origins: Set<DataOrigin>): HcNutritionData {
        // The records are read once, and every nutrient sum below uses the same list.
        val records = reader.readNutritionRecords(range, origins)
        // Only the records that have the nutrient are summed, and the result is null when none of
        // them has it. For example, energies of 300 kcal, none and 200 kcal give 500.0, while none
        // at all gives null.
        fun sum(value: (NutritionRecord) -> Double?): Double? = records.mapNotNull(value).takeIf { it.isNotEmpty() }?.sum()
        // foodIntakeNumber counts the records, so 3 records give 3.0 and no records give null. The
        // alcohol intake is always null here.
        return HcNutritionData(
            foodIntakeNumber = records.size.takeIf { it > 0 }?.toDouble(),
            caloriesIntakeNumber = sum { it.energy?.inKilocalories },
            proteinIntakeGNumber = sum { it.protein?.inGrams },
            sugarIntakeGNumber = sum { it.sugar?.inGrams },
            fatIntakeGNumber = sum { it.totalFat?.inGrams },
            transFatIntakeGNumber = sum { it.transFat?.inGrams },
            carbohydratesIntakeGNumber = sum { it.totalCarbohydrate?.inGrams },
            fiberIntakeGNumber = sum { it.dietaryFiber?.inGrams },
            alcoholIntakeGNumber = null,
            sodiumIntakeMgNumber = sum { it.sodium?.inMilligrams },
            cholesterolIntakeMgNumber = sum { it.cholesterol?.inMilligrams }
        )
    }
}
