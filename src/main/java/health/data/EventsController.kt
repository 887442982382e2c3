/*
 * Keeps the queue database and a user id, and fetches one DAO per event type and per granular
 * series lazily, on first access, reusing it afterwards. enqueueData writes a blood glucose event
 * in two steps: first its granular readings under an id built from the event time, then the event
 * row under that same id. Each delete method takes one id and passes it to every DAO of that event
 * type, with the granular tables cleared before the event table. Every DAO call is a suspend call,
 * so callers need a coroutine.
 */
package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import dao.BloodGlucoseEventDao
import dao.BloodPressureGranularDataDao
import dao.HrvRmssdGranularDataDao
import dao.HrvSdnnGranularDataDao
import dao.MoodGranularDataDao
import dao.Vo2GranularDataDao
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.y1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class EventsController(
    val database: RookQueueDatabase,
    val userId: String,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val glucoseDao: BloodGlucoseEventDao by lazy { database.bloodGlucoseEventDao() }
    val bloodPressureDao: ActivitySummaryDao by lazy { database.bloodPressureEventDao() }
    val heartRateDao: EventDao2 by lazy { database.heartRateEventDao() }
    val hydrationSummaryDao: HealthDataDao by lazy { database.getHydrationEventDao() }
    val moodDao: MoodDao by lazy { database.moodEventDao() }
    val oxygenationSummaryDao: SampleQueryDao by lazy { database.oxygenationEventDao() }
    val stressDao: PendingItemDao by lazy { database.stressEventDao() }
    val temperatureDao: TemperatureEventDao by lazy { database.temperatureEventDao() }
    val heartRateQuery: OwnerDataDao by lazy { database.heartRateDao() }
    val heartRateIntervalsDao: HrvRmssdGranularDataDao by lazy { database.hrvRmssdDao() }
    val heartRateSamplesDao: HrvSdnnGranularDataDao by lazy { database.hrvSdnnDao() }
    val temperatureQuery: MetricsQueueDao by lazy { database.getTemperatureGranularDataDao() }
    val oxygenationQuery: CacheDao by lazy { database.saturationDao() }
    val oxygenationDao: Vo2GranularDataDao by lazy { database.vo2MaxDao() }
    val stressQuery: SeriesDao by lazy { database.getTssGranularDataDao() }
    val glucoseQuery: RecordDao by lazy { database.getBloodGlucoseGranularDataDao() }
    val bloodPressureQuery: BloodPressureGranularDataDao by lazy { database.getBloodPressureGranularDataDao() }
    val hydrationQuery: RookDao by lazy { database.getHydrationLevelGranularDataDao() }
    val hydrationDao: QueueStore by lazy { database.hydrationAmountSliceDao() }
    val moodQuery: MoodGranularDataDao by lazy { database.getMoodGranularDataDao() }

    /** The body metrics events, as a lazy the uploader reads with value; [eventsDao] is the same DAO. */
    val bodyMetricsEventDao: Lazy<MealRecordDao> = lazy { database.getBodyMetricsEventDao() }
    /**
     * Reading this property forces the shared lazy above, so the first access through either name
     * creates the DAO.
     */
    val eventsDao: MealRecordDao get() = bodyMetricsEventDao.value
    val nutritionRepository: HydrationRepository by lazy { database.getNutritionEventDao() }

    /** Queues a blood glucose event: its granular readings under the event's id, then the event row. */
    suspend fun enqueueData(event: BloodGlucoseEventItem) {
        // y1_2.f gets the event's dateTime and a builder seeded with the BLOOD_GLUCOSE_EVENT_
        // prefix; its result links the granular rows to the event row.
        val id = y1_2.f(event.dateTime, StringBuilder("BLOOD_GLUCOSE_EVENT_"))
        // A null reading list skips this insert, so only the event row is stored; each reading
        // keeps its own converted time and mg/dL value under the shared id.
        event.bloodGlucoseGranularDataMgPerDlNumber?.let { readings ->
            glucoseQuery.insertAll(readings.mapTo(ArrayList()) { BloodGlucoseEntity(0, n1_2.b(it.dateTime), id, it.bloodGlucoseMgPerDlNumber) })
        }
        // The event row stores the class's userId property, not an id from the event, next to the
        // source, the activity flag and the day average.
        glucoseDao.insertItem(
            BloodGlucoseEventEntity(
                id,
                n1_2.b(event.dateTime),
                userId,
                event.sourceOfData,
                event.wasTheUserUnderPhysicalActivity,
                event.bloodGlucoseDayAvgMgPerDlNumber
            )
        )
    }

    /**
     * The parameter shadows the userId property, and the same value filters both the granular
     * readings and the event row.
     */
    suspend fun deleteBloodGlucoseEvent(userId: String) {
        glucoseQuery.delete(userId)
        glucoseDao.deleteById(userId)
    }

    /**
     * Granular blood pressure rows are removed by parent id before the event rows by owner.
     */
    suspend fun deleteBloodPressureEvent(userId: String) {
        bloodPressureQuery.deleteByParentId(userId)
        bloodPressureDao.deleteByOwner(userId)
    }

    // Child rows are removed before the heart rate event itself.
    suspend fun deleteHeartRateEvent(userId: String) {
        heartRateQuery.delete(userId)
        heartRateSamplesDao.deleteByParentId(userId)
        heartRateIntervalsDao.deleteByParentId(userId)
        heartRateDao.deleteById(userId)
    }

    /**
     * Three tables are cleared for hydration: the level granular data, the amount slices, and then
     * the event.
     */
    suspend fun deleteHydrationEvent(userId: String) {
        hydrationQuery.deleteByOwner(userId)
        hydrationDao.deleteByOwner(userId)
        hydrationSummaryDao.deleteByOwner(userId)
    }

    suspend fun deleteMoodEvent(userId: String) {
        moodQuery.deleteByParentId(userId)
        moodDao.delete(userId)
    }

    /**
     * Saturation granular rows and VO2 max rows go before the oxygenation event rows.
     */
    suspend fun deleteOxygenationEvent(userId: String) {
        oxygenationQuery.deleteByOwner(userId)
        oxygenationDao.deleteByParentId(userId)
        oxygenationSummaryDao.delete(userId)
    }

    /**
     * Stress granular rows are deleted first, then the stress event.
     */
    suspend fun deleteStressEvent(userId: String) {
        stressQuery.delete(userId)
        stressDao.delete(userId)
    }

    /**
     * Temperature granular rows are cleared by owner before the event.
     */
    suspend fun deleteTemperatureEvent(userId: String) {
        temperatureQuery.deleteByOwner(userId)
        temperatureDao.delete(userId)
    }
}
