package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SleepController(
    private val queueDatabase: RookQueueDatabase,
    private val userId: String,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each DAO is obtained from the database only when first used.
     */
    private val heartRateDao by lazy { queueDatabase.heartRateDao() }
    private val bodyVitalsDao by lazy { queueDatabase.bodyVitalsDao() }
    private val bodyVitalsDetailsDao by lazy { queueDatabase.bodyVitalsDetailsDao() }
    private val heartRateIntradayDao by lazy { queueDatabase.heartRateIntradayDao() }
    private val activityDao by lazy { queueDatabase.activityDao() }
    private val activityDetailsDao by lazy { queueDatabase.activityDetailsDao() }
    private val sleepDao by lazy { queueDatabase.sleepDao() }
    private val sleepDetailsDao by lazy { queueDatabase.sleepDetailsDao() }

    /**
     * Removes rows for this sleep id from all eight tables. Each call is separate, so if one
     * throws, the tables before it are already cleared and the rest are not.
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
}
