package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the database and the user id that the lazily built steps read from.
 */
class BodyController(val database: RookQueueDatabase, val userId: String) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Each step is created on first use, so building the controller touches no DAO until a delete
     * runs.
     */
    private val finalStep by lazy(FinalStepLambda(this))
    private val heartRateStep by lazy(Outline(this))
    private val bloodPressureStep by lazy(StoreLookup(this))
    private val moodStep by lazy(MoodStepLambda(this))
    private val hydrationStep by lazy(SessionIdGetter(this))
    private val oxygenationStep by lazy(SessionStateGetter(this))
    private val temperatureStep by lazy(ZeroArgAccessor(this))
    private val initialStep by lazy(DeviceSnapshotGetter(this))
    private val metadataStep by lazy(ServiceAccessorBlock(this))
    private val bodyMetricsStep by lazy(BodyMetricsStepLambda(this))
    private val bloodGlucoseStep by lazy(BreathingSourceGetter(this))
    private val menstruationStep by lazy(PillarSecondInvokeFunction(this))
    private val nutritionStep by lazy(OwnerInvokerFunction(this))

    // Removes the stored body summary records of the given user, one store after another.
    suspend fun deleteBodySummary(userId: String) {
        // These calls run one after another. If one throws, the stores after it are left
        // untouched.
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
        finalStep.deleteByOwner(userId)
    }
}
