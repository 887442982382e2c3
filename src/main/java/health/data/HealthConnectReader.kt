/*
 * Wraps a HealthConnectClient so callers can fetch one Health Connect data type per call over a
 * TimeRange, optionally limited to given data origins. Each method first checks with require that
 * the range start is strictly before its end. It then builds a TimeRangeFilter.between from the
 * two bounds and sends either an AggregateRequest or a ReadRecordsRequest through the shared
 * client. Most read methods hand back the response's record list unchanged, while the sample-based
 * types and exercise laps are flattened into one list in record order. The class keeps no state
 * beyond the client, so calls are independent and may run in any order.
 */
package health.data

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.*
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

/**
 * Health Connect helper class for easier readings
 */
class HealthConnectReader(private val client: HealthConnectClient) {

    /**
     * Runs one aggregation over the range for every metric in aggregations at once, rather than
     * reading raw records, and returns the client's AggregationResult untouched; reading each
     * metric's value out of it is left to the caller.
     */
    suspend fun aggregate(
        range: TimeRange,
        aggregations: Set<AggregateMetric<*>>,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): AggregationResult {
        // isBefore is strict, so a range whose start equals its end fails here too, throwing
        // IllegalArgumentException with this message before any request reaches the client; the
        // same guard opens every method below.
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        // dataOriginFilters goes in as the third constructor argument, so the default empty set is
        // passed straight into the request rather than being dropped.
        val request = AggregateRequest(aggregations, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        return client.aggregate(request)
    }

    /**
     * Takes its origin set as filter, while siblings such as readDistanceRecords name it
     * dataOriginFilters, so callers using named arguments must match each method's own parameter
     * name.
     */
    suspend fun readBasalMetabolicRate(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<BasalMetabolicRateRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        // Returns the response's records list as is, in the order the client delivers it; the
        // other single-type readers below follow this same request-then-records pattern and differ
        // only in the record class and return type.
        return client.readRecords(
            ReadRecordsRequest(BasalMetabolicRateRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readBloodGlucose(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<BloodGlucoseRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(BloodGlucoseRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readBodyTemperatureRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<BodyTemperatureRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(BodyTemperatureRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readDistanceRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<DistanceRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(DistanceRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readElevationGainedRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<ElevationGainedRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(ElevationGainedRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readHydration(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<HydrationRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(HydrationRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readFloorsClimbedRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<FloorsClimbedRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(FloorsClimbedRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    /**
     * Reads ExerciseSessionRecord entries just as readExerciseSessionRecords does, but returns
     * only their laps, not the sessions, so a session with no laps adds nothing to the result.
     */
    suspend fun readExerciseSessions(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<ExerciseLap> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        // Gathers laps across all sessions into one list, by session order first and then lap
        // order within each session; for example, sessions holding 2 and 3 laps give a list of 5
        // with the first session's 2 laps leading.
        val parts: MutableList<ExerciseLap> = mutableListOf()

        client.readRecords(
            ReadRecordsRequest(ExerciseSessionRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records.forEach { session ->
            session.laps.forEach { part ->
                parts.add(part)
            }
        }

        // Empty when no sessions fall in the range or none carries laps; the caller cannot tell
        // which session a lap came from, since only the ExerciseLap values are kept.
        return parts
    }

    /**
     * Flattens each heart rate record's samples in record order, the same way readSpeedRecords does.
     */
    suspend fun readHeartRateSamples(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<HeartRateRecord.Sample> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        // With two heart rate records of 3 and 2 samples the result has 5 samples, the first
        // record's 3 first; a record with no samples contributes nothing.
        return client.readRecords(
            ReadRecordsRequest(HeartRateRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records.flatMap { it.samples }
    }

    suspend fun readHeartRateVariabilityRmssdRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<HeartRateVariabilityRmssdRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(HeartRateVariabilityRmssdRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readHeight(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<HeightRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(HeightRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readLeanBodyMass(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<LeanBodyMassRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(LeanBodyMassRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    /**
     * Reads MenstruationPeriodRecord entries, so the result holds the period spans stored for the
     * range, each returned whole.
     */
    suspend fun readMenstruationRecords(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<MenstruationPeriodRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(MenstruationPeriodRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readOxygenSaturationRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<OxygenSaturationRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(OxygenSaturationRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    /**
     * Reads whole PowerRecord entries but keeps only their sample lists, so record-level fields
     * such as each record's metadata are not carried into the result.
     */
    suspend fun readPowerRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<PowerRecord.Sample> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        // Filled by the nested loops below, each record's samples appended in turn, so both record
        // order and sample order within a record are kept; readSpeedRecords and readStepsCadence
        // use the same loop.
        val parts: MutableList<PowerRecord.Sample> = mutableListOf()

        client.readRecords(
            ReadRecordsRequest(PowerRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records.forEach { record ->
            record.samples.forEach {
                parts.add(it)
            }
        }

        return parts
    }

    suspend fun readRespiratoryRateRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<RespiratoryRateRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        return client.readRecords(
            ReadRecordsRequest(RespiratoryRateRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readRestingHeartRateRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<RestingHeartRateRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(RestingHeartRateRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    /**
     * Returns SleepSessionRecord entries whole; any stage data stays nested inside each record
     * rather than being flattened the way the sample readers do.
     */
    suspend fun readSleepRecords(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<SleepSessionRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        return client.readRecords(
            ReadRecordsRequest(SleepSessionRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readSpeedRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<SpeedRecord.Sample> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        // Same flattening as readPowerRecords: records holding 4 and 0 samples give a 4-sample
        // list, since an empty sample list adds nothing.
        val parts: MutableList<SpeedRecord.Sample> = mutableListOf()

        client.readRecords(
            ReadRecordsRequest(SpeedRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records.forEach { record ->
            record.samples.forEach {
                parts.add(it)
            }
        }

        return parts
    }

    suspend fun readStepsCadence(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<StepsCadenceRecord.Sample> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        // Cadence samples from each StepsCadenceRecord are appended here in turn; records of 1 and
        // 2 samples leave the list with 3 entries.
        val parts: MutableList<StepsCadenceRecord.Sample> = mutableListOf()

        client.readRecords(
            ReadRecordsRequest(StepsCadenceRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records.forEach { record ->
            record.samples.forEach {
                parts.add(it)
            }
        }

        return parts
    }

    /**
     * Returns the raw StepsRecord entries rather than a total; a single combined figure for the
     * range would come from aggregate with a steps metric instead.
     */
    suspend fun readStepsRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<StepsRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        return client.readRecords(
            ReadRecordsRequest(StepsRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readVo2MaxRecords(
        range: TimeRange,
        dataOriginFilters: Set<DataOrigin> = emptySet(),
    ): List<Vo2MaxRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(Vo2MaxRecord::class, TimeRangeFilter.between(range.start, range.end), dataOriginFilters)
        ).records
    }

    suspend fun readWeight(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<WeightRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}

        return client.readRecords(
            ReadRecordsRequest(WeightRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readBloodPressureRecords(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<BloodPressureRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(BloodPressureRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    suspend fun readNutritionRecords(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<NutritionRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(NutritionRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }

    /**
     * Sends the same ExerciseSessionRecord request as readExerciseSessions but keeps the sessions
     * themselves, so a caller needing both sessions and laps can call this one and read the laps
     * from each record.
     */
    suspend fun readExerciseSessionRecords(
        range: TimeRange,
        filter: Set<DataOrigin> = emptySet(),
    ): List<ExerciseSessionRecord> {
        require(range.start.isBefore(range.end)) {"end time needs be after start time"}
        return client.readRecords(
            ReadRecordsRequest(ExerciseSessionRecord::class, TimeRangeFilter.between(range.start, range.end), filter)
        ).records
    }
}
