/*
 * Keeps a queue database and a user id, and lazily opens thirteen of that database's DAOs, each
 * one fetched on first use and then reused. deleteBodySummary calls each of these DAOs with the
 * given owner id, one after another in a fixed order, and ends with the body summary DAO. It is a
 * suspend function, so callers must be inside a coroutine. The IO dispatcher is exposed for
 * running that database work.
 */
package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BodyController(val database: RookQueueDatabase, val userId: String) {
    /**
     * This class never switches to this dispatcher itself; deleteBodySummary runs on whatever
     * context its caller uses.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Each lazy delegate defers its DAO lookup until first access and then returns the same
     * instance; the default lazy mode synchronizes that first access across threads.
     */
    internal val finalStep by lazy { database.getBodySummaryDao() }
    internal val heartRateStep by lazy { database.heartRateDao() }
    internal val bloodPressureStep by lazy { database.hrvRmssdDao() }
    internal val moodStep by lazy { database.hrvSdnnDao() }
    internal val hydrationStep by lazy { database.getTemperatureGranularDataDao() }
    internal val oxygenationStep by lazy { database.saturationDao() }
    internal val temperatureStep by lazy { database.vo2MaxDao() }
    internal val initialStep by lazy { database.getBloodGlucoseGranularDataDao() }
    internal val metadataStep by lazy { database.getBloodPressureGranularDataDao() }
    internal val bodyMetricsStep by lazy { database.hydrationAmountSliceDao() }
    internal val bloodGlucoseStep by lazy { database.getHydrationLevelGranularDataDao() }
    internal val menstruationStep by lazy { database.getMoodGranularDataDao() }
    internal val nutritionStep by lazy { database.getMenstruationFlowGranularDataDao() }

    // Removes the stored body summary records of the given user, one store after another.
    suspend fun deleteBodySummary(userId: String) {
        // The userId parameter shadows the constructor property, so every call below uses the
        // argument, not this.userId.
        initialStep.queryByOwner(userId)
        metadataStep.deleteByOwnerId(userId)
        bodyMetricsStep.deleteByOwner(userId)
        bloodGlucoseStep.deleteByOwner(userId)
        heartRateStep.getByOwnerId(userId)
        bloodPressureStep.deleteByOwner(userId)
        moodStep.deleteByOwner(userId)
        menstruationStep.deleteByOwner(userId)
        oxygenationStep.deleteByOwner(userId)
        temperatureStep.queryByOwner(userId)
        hydrationStep.deleteByOwner(userId)
        nutritionStep.deleteByOwner(userId)
        // The body summary DAO is called last, after all the granular stores.
        finalStep.deleteByOwner(userId)
    }
}
