package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Deletes stored events per user, one kind at a time; each method clears the query rows first,
 * then the event tables.
 */
class EventsController(
    val database: RookQueueDatabase,
    val userId: String,
) {
    /**
     * Fixed to the IO dispatcher; nothing in this class switches to it.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Each DAO is fetched from the database only on first use, so unused kinds never touch it.
     */
    val glucoseDao: BloodGlucoseEventDao by lazy { database.bloodGlucoseEventDao() }
    val bloodPressureDao: BloodPressureEventDao by lazy { database.bloodPressureEventDao() }
    val ecgEventDao: EcgEventDao by lazy { database.ecgEventDao() }
    val heartRateDao: HeartRateEventDao by lazy { database.heartRateEventDao() }
    val hydrationSummaryDao: HydrationSummaryDao by lazy { database.hydrationSummaryDao() }
    val moodDao: MoodEventDao by lazy { database.moodEventDao() }
    val sleepEventDao: SleepEventDao by lazy { database.sleepEventDao() }
    val oxygenationSummaryDao: OxygenationSummaryDao by lazy { database.oxygenationSummaryDao() }
    val stressDao: StressEventDao by lazy { database.stressEventDao() }
    val temperatureDao: TemperatureEventDao by lazy { database.temperatureEventDao() }
    val heartRateQuery: HeartRateQueryDao by lazy { database.heartRateQueryDao() }
    val heartRateIntervalsDao: HeartRateIntervalsDao by lazy { database.heartRateIntervalsDao() }
    val heartRateSamplesDao: HeartRateSamplesDao by lazy { database.heartRateSamplesDao() }
    val temperatureQuery: TemperatureQueryDao by lazy { database.temperatureQueryDao() }
    val oxygenationQuery: OxygenationQueryDao by lazy { database.oxygenationQueryDao() }
    val oxygenationDao: OxygenationEventDao by lazy { database.oxygenationEventDao() }
    val stressQuery: StressQueryDao by lazy { database.stressQueryDao() }
    val glucoseQuery: BloodGlucoseQueryDao by lazy { database.bloodGlucoseQueryDao() }
    val bloodPressureQuery: BloodPressureQueryDao by lazy { database.bloodPressureQueryDao() }
    val hydrationQuery: HydrationQueryDao by lazy { database.hydrationQueryDao() }
    val hydrationDao: HydrationAmountSliceDao by lazy { database.hydrationAmountSliceDao() }
    val moodQuery: MoodQueryDao by lazy { database.moodQueryDao() }

    /**
     * Deletes rows for the userId passed in, which may differ from the one given at construction.
     */
    suspend fun deleteBloodGlucoseEvent(userId: String) {
        glucoseQuery.delete(userId)
        glucoseDao.delete(userId)
    }

    suspend fun deleteBloodPressureEvent(userId: String) {
        bloodPressureQuery.delete(userId)
        bloodPressureDao.delete(userId)
    }

    // Child rows are removed before the heart rate event itself.
    suspend fun deleteHeartRateEvent(userId: String) {
        heartRateQuery.delete(userId)
        heartRateSamplesDao.delete(userId)
        heartRateIntervalsDao.delete(userId)
        heartRateDao.delete(userId)
    }

    /**
     * Hydration spans three tables: queries, amount slices and summaries.
     */
    suspend fun deleteHydrationEvent(userId: String) {
        hydrationQuery.delete(userId)
        hydrationDao.delete(userId)
        hydrationSummaryDao.delete(userId)
    }

    suspend fun deleteMoodEvent(userId: String) {
        moodQuery.delete(userId)
        moodDao.delete(userId)
    }

    /**
     * Oxygenation also clears its summary table after the events.
     */
    suspend fun deleteOxygenationEvent(userId: String) {
        oxygenationQuery.delete(userId)
        oxygenationDao.delete(userId)
        oxygenationSummaryDao.delete(userId)
    }

    suspend fun deleteStressEvent(userId: String) {
        stressQuery.delete(userId)
        stressDao.delete(userId)
    }

    suspend fun deleteTemperatureEvent(userId: String) {
        temperatureQuery.delete(userId)
        temperatureDao.delete(userId)
    }
}
