/*
 * Turns each Health Connect sleep session into one summary. fetch reads the sessions of the range
 * through the holder's reader and records the range start as the last sleep sync. It then builds
 * each summary with summaryOf, which reads the samples taken within that session and condenses
 * them into minimums, maximums and averages. durationsOf derives the time in bed and the stage
 * durations from the session's stage list.
 */
package health.data

import androidx.health.connect.client.records.SleepSessionRecord
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Builds one sleep summary per Health Connect sleep session read in [timeRange]: the durations of
 * its stages, and the heart rate, HRV, temperature, breathing and saturation samples taken during
 * the session.
 */
internal class SleepSummaryFetcher(
    private val holder: CoroutineDispatcherHolder,
    private val timeRange: TimeRange,
) {
    suspend fun fetch(): List<HCSleepSummary> {
        val reader = holder.config
        val sessions = reader.readSleepSessions(timeRange)
        // The sync date is stored before the empty check, so a range with no sessions still counts
        // as synced before NoRecordsException is thrown.
        holder.store.saveLastSyncDate(HealthDataType.SLEEP_SUMMARY, timeRange.start)
        if (sessions.isEmpty()) throw NoRecordsException(HealthDataType.SLEEP_SUMMARY)
        return sessions.map { session -> HCSleepSummary(summaryOf(reader, session)) }
    }

    private suspend fun summaryOf(reader: HealthReader, session: SleepSessionRecord): HCSleepSummaryData {
        // Each sample read is limited to the session's own start and end, not to the whole fetch
        // range.
        val sessionRange = TimeRange(session.startTime, session.endTime)
        val end = session.endTime.atZone(ZoneOffset.UTC)

        val heartRates = reader.readHrGranularData(sessionRange, emptySet()).map { HeartRateSample(it.dateTime, it.hrBpm) }
        val hrv = reader.readHrvRmssdGranularData(sessionRange, emptySet()).map { HrvRmssdSample(it.dateTime, it.hrvRmssd) }
        val resting = reader.readRestingHeartRateValues(sessionRange, emptySet())
        val temperatures = reader.readTemperatureGranularData(sessionRange, emptySet())
            .map { TemperatureSample(it.dateTime, it.temperatureCelsius, it.measurementType) }
        val breathing = reader.readBreathingGranularData(sessionRange, emptySet())
        val saturation = reader.readSaturationGranularData(sessionRange, emptySet())

        // The lowest and highest samples keep their own measurement type, while the average below
        // takes the type of the first sample.
        val lowestTemperature = temperatures.minByOrNull { it.temperatureCelsius }
        val highestTemperature = temperatures.maxByOrNull { it.temperatureCelsius }

        // Every average is taken only from a non-empty list, because average() of an empty list
        // gives NaN. An empty read therefore leaves the average, minimum, maximum and sample list
        // null. Heart rate averages are truncated by toInt, so readings of 50, 60 and 71 bpm give
        // 60.
        return HCSleepSummaryData(
            Metadata(end, false),
            durationsOf(session),
            HCSleepSummaryScores(null, null, null, null, null),
            SleepSummaryHeartRateData(
                heartRates.maxOfOrNull { it.hrBpm },
                heartRates.minOfOrNull { it.hrBpm },
                heartRates.takeIf { it.isNotEmpty() }?.map { it.hrBpm }?.average()?.toInt(),
                resting.takeIf { it.isNotEmpty() }?.average()?.toInt(),
                null,
                heartRates.takeIf { it.isNotEmpty() },
                hrv.takeIf { it.isNotEmpty() }?.map { it.hrvRmssd }?.average(),
                null,
                hrvRmssdGranularDataNumber = hrv.takeIf { it.isNotEmpty() },
            ),
            HCTemperatureData(
                lowestTemperature?.let { TemperatureItem(it.temperatureCelsius, it.measurementType) },
                temperatures.takeIf { it.isNotEmpty() }
                    ?.let { TemperatureItem(it.map { t -> t.temperatureCelsius }.average(), it.first().measurementType) },
                highestTemperature?.let { TemperatureItem(it.temperatureCelsius, it.measurementType) },
                temperatures.takeIf { it.isNotEmpty() },
                null,
            ),
            HCBreathingData(
                breathing.minOfOrNull { it.breathsPerMin },
                breathing.takeIf { it.isNotEmpty() }?.map { it.breathsPerMin }?.average(),
                breathing.maxOfOrNull { it.breathsPerMin },
                breathing.takeIf { it.isNotEmpty() },
                null,
                null,
                saturationAvgPercentage = saturation.takeIf { it.isNotEmpty() }?.map { it.saturationPercentage }?.average(),
                saturationMinPercentage = saturation.minOfOrNull { it.saturationPercentage },
                saturationMaxPercentage = saturation.maxOfOrNull { it.saturationPercentage },
                saturationGranularDataPercentage = saturation.takeIf { it.isNotEmpty() },
            ),
        )
    }

    /** Time in bed is the whole session; the stages, when the session has any, split it up. */
    private fun durationsOf(session: SleepSessionRecord): HCSleepSummaryDurationData {
        val stages = session.stages
        // Adds up the length, in seconds, of every stage whose type is one of those given.
        fun secondsIn(vararg types: Int): Int = stages.filter { it.stage in types }
            .sumOf { Duration.between(it.startTime, it.endTime).seconds }.toInt()
        val inBed = Duration.between(session.startTime, session.endTime).seconds.toInt()
        val awake = secondsIn(SleepSessionRecord.STAGE_TYPE_AWAKE, SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED,
            SleepSessionRecord.STAGE_TYPE_OUT_OF_BED)
        val asleepTypes = intArrayOf(SleepSessionRecord.STAGE_TYPE_SLEEPING, SleepSessionRecord.STAGE_TYPE_LIGHT,
            SleepSessionRecord.STAGE_TYPE_DEEP, SleepSessionRecord.STAGE_TYPE_REM)
        // Sleep onset is the earliest start among the sleeping, light, deep and REM stages. Its
        // distance from the session start becomes the latency, which is null when there is no such
        // stage.
        val fellAsleep: Instant? = stages.filter { it.stage in asleepTypes }.minOfOrNull { it.startTime }
        val hasStages = stages.isNotEmpty()
        // Without stages, the whole session counts as asleep and the stage durations are null.
        // With stages, asleep time is time in bed minus the awake stages, so an 8-hour session
        // (28800 s) with 1800 s awake gives 27000 s. The summary date is the end's calendar day in
        // the session's end offset, or in UTC when there is none, so an end at 23:30 UTC with
        // offset +02:00 falls on the next day.
        return HCSleepSummaryDurationData(
            session.startTime.atZone(ZoneOffset.UTC),
            session.endTime.atZone(ZoneOffset.UTC),
            session.endTime.atZone(session.endZoneOffset ?: ZoneOffset.UTC).toLocalDate(),
            if (hasStages) inBed - awake else inBed,
            inBed,
            if (hasStages) secondsIn(SleepSessionRecord.STAGE_TYPE_LIGHT) else null,
            if (hasStages) secondsIn(SleepSessionRecord.STAGE_TYPE_REM) else null,
            if (hasStages) secondsIn(SleepSessionRecord.STAGE_TYPE_DEEP) else null,
            fellAsleep?.let { Duration.between(session.startTime, it).seconds.toInt() },
            if (hasStages) awake else null,
        )
    }
}
