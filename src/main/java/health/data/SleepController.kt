/*
 * Queues sleep summaries with their granular series in the queue database and deletes them again
 * by sleep id. save derives one id per summary from its date time and stamps it on every granular
 * row and on the summary row. deleteSleepSummary later uses that same id to remove rows through
 * all eight DAOs. Each DAO is fetched from queueDatabase on first use and then reused.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.y1_2
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SleepController(
    private val queueDatabase: RookQueueDatabase,
    private val userId: String,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each property holds the DAO on its right-hand side, whatever its own name says. For example,
     * bodyVitalsDao is the HRV RMSSD DAO and activityDao the breathing DAO, so go by the
     * right-hand side when changing a call.
     */
    private val heartRateDao by lazy { queueDatabase.heartRateDao() }
    private val bodyVitalsDao by lazy { queueDatabase.hrvRmssdDao() }
    private val bodyVitalsDetailsDao by lazy { queueDatabase.hrvSdnnDao() }
    private val heartRateIntradayDao by lazy { queueDatabase.getTemperatureGranularDataDao() }
    private val activityDao by lazy { queueDatabase.getBreathingGranularDataDao() }
    private val activityDetailsDao by lazy { queueDatabase.getSnoringGranularDataDao() }
    private val sleepDao by lazy { queueDatabase.sleepDao() }
    private val sleepDetailsDao by lazy { queueDatabase.saturationDao() }

    /**
     * Deletes by sleep id through every DAO in turn, including the HRV SDNN and snoring DAOs,
     * which save does not write. No call depends on another's result, and an exception part-way
     * leaves the remaining tables untouched.
     */
    suspend fun deleteSleepSummary(sleepId: String) {
        bodyVitalsDao.deleteBySleepId(sleepId)
        bodyVitalsDetailsDao.deleteBySleepId(sleepId)
        heartRateIntradayDao.deleteBySleepId(sleepId)
        activityDao.deleteBySleepId(sleepId)
        activityDetailsDao.deleteBySleepId(sleepId)
        sleepDao.deleteBySleepId(sleepId)
        sleepDetailsDao.deleteBySleepId(sleepId)
        heartRateDao.deleteBySleepId(sleepId)
    }

    /** The sleep summaries waiting for upload, each with its granular series. */
    internal val sleepSensorDao get() = sleepDao

    /**
     * Queues [summary]: its granular series first, each row linked to the summary's id, then the
     * summary row, so a failed insert leaves no summary row behind.
     */
    suspend fun save(summary: SleepSummaryItem) {
        // This id goes into every row written below, which is what lets deleteSleepSummary find
        // all of them.
        val id = y1_2.f(summary.dateTime, StringBuilder("SLEEP_SUMMARY_"))
        // For each series, filterIsInstance drops null elements and elements of other types, and
        // takeIf skips the insert when nothing is left, so a null or empty series writes no rows.
        summary.hrGranularDataBpm?.filterIsInstance<HrGranularDataBpmItem>()?.takeIf { it.isNotEmpty() }?.let { samples ->
            heartRateDao.insertAll(samples.mapTo(ArrayList()) { HrGranularDataBpmEntity(0, n1_2.b(it.dateTime), id, it.hrBpm) })
        }
        summary.hrvRmssdGranularDataNumber?.filterIsInstance<HrvRmssdGranularDataNumberItem>()?.takeIf { it.isNotEmpty() }?.let { samples ->
            bodyVitalsDao.insertAll(samples.mapTo(ArrayList()) { HrvRmssdGranularDataNumberEntity(0, n1_2.b(it.dateTime), id, it.hrvRmssd) })
        }
        summary.temperatureGranularDataCelsius?.filterIsInstance<TemperatureGranularDataCelsiusItem>()?.takeIf { it.isNotEmpty() }?.let { samples ->
            heartRateIntradayDao.insertAll(samples.mapTo(ArrayList()) {
                // Temperature rows also keep each sample's measurement type.
                TemperatureGranularDataCelsiusEntity(0, n1_2.b(it.dateTime), id, it.temperatureCelsius, it.measurementType)
            })
        }
        // Breathing samples go through insertSamples on activityDao rather than insertAll.
        summary.breathingGranularDataBreathsPerMin?.filterIsInstance<BreathingRateSample>()?.takeIf { it.isNotEmpty() }?.let { samples ->
            activityDao.insertSamples(samples.mapTo(ArrayList()) { BreathingGranularDataBreathsPerMinEntity(0, n1_2.b(it.dateTime), id, it.breathsPerMin) })
        }
        summary.saturationGranularDataPercentage?.filterIsInstance<SaturationGranularDataPercentageItem>()?.takeIf { it.isNotEmpty() }?.let { samples ->
            sleepDetailsDao.insertAll(samples.mapTo(ArrayList()) { SaturationEntity(0, n1_2.b(it.dateTime), id, it.saturationPercentage) })
        }
        // sleepDate is stored as its toString text, while the other date times pass through
        // n1_2.b. Each optional temperature stays null when absent; otherwise only its
        // temperatureCelsius is passed through p0_2.f.
        sleepDao.insert(
            SleepSummaryEntity(
                id, n1_2.b(summary.dateTime), userId, summary.sourceOfData,
                n1_2.b(summary.sleepStartDateTime), n1_2.b(summary.sleepEndDateTime), summary.sleepDate.toString(),
                summary.sleepDurationSeconds, summary.timeInBedSeconds, summary.lightSleepDurationSeconds,
                summary.remSleepDurationSeconds, summary.deepSleepDurationSeconds, summary.timeToFallAsleepSeconds,
                summary.timeAwakeDuringSleepSeconds, summary.sleepQualityRating1To5Score, summary.sleepEfficiency1To100Score,
                summary.sleepGoalSeconds, summary.sleepContinuity1To5Score, summary.sleepContinuity1To5Rating,
                summary.hrMaxBpm, summary.hrMinimumBpm, summary.hrAvgBpm, summary.hrRestingBpm, summary.hrBasalBpm,
                summary.hrvAvgRmssdNumber, summary.hrvAvgSdnnNumber,
                summary.temperatureMinimumCelsius?.let { p0_2.f(it.temperatureCelsius) },
                summary.temperatureAvgCelsius?.let { p0_2.f(it.temperatureCelsius) },
                summary.temperatureMaxCelsius?.let { p0_2.f(it.temperatureCelsius) },
                summary.temperatureDeltaCelsius?.let { p0_2.f(it.temperatureCelsius) },
                summary.breathsMinimumPerMin, summary.breathsAvgPerMin, summary.breathsMaxPerMin,
                summary.snoringEventsCountNumber, summary.snoringDurationTotalSeconds,
                summary.saturationAvgPercentage, summary.saturationMinPercentage, summary.saturationMaxPercentage,
            )
        )
    }
}
