package health.data

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Removes physical summaries and events from the local queue by localId, together with each
 * record's linked rows.
 */
class PhysicalController(private val database: RookQueueDatabase, private val userId: String) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each DAO is fetched on first use only, so a summary delete never creates the event-only DAOs
     * (torque, speed, lap and so on), and vice versa.
     */
    private val physicalSummaryDao = lazy { database.physicalSummaryDao() }
    private val physicalEventDao = lazy { database.physicalEventDao() }
    private val heartRateDao = lazy { database.heartRateDao() }
    private val hrvRmssdDao = lazy { database.hrvRmssdDao() }
    private val hrvSdnnDao = lazy { database.hrvSdnnDao() }
    private val saturationDao = lazy { database.saturationDao() }
    private val vo2MaxDao = lazy { database.vo2MaxDao() }
    private val stepsDao = lazy { database.stepsDao() }
    private val activeStepsDao = lazy { database.activeStepsDao() }
    private val traveledDistanceDao = lazy { database.traveledDistanceDao() }
    private val stressDao = lazy { database.stressDao() }
    private val activityLevelDao = lazy { database.activityLevelDao() }
    private val floorsClimbedDao = lazy { database.floorsClimbedDao() }
    private val elevationDao = lazy { database.elevationDao() }
    private val swimmingDistanceDao = lazy { database.swimmingDistanceDao() }
    private val cadenceDao = lazy { database.cadenceDao() }
    private val lapDao = lazy { database.lapDao() }
    private val positionDao = lazy { database.positionDao() }
    private val powerDao = lazy { database.powerDao() }
    private val speedDao = lazy { database.speedDao() }
    private val torqueDao = lazy { database.torqueDao() }
    private val velocityVectorDao = lazy { database.velocityVectorDao() }
    private val caloriesDao = lazy { database.caloriesDao() }

    // Linked records go first, the summary's own record last.
    suspend fun deletePhysicalSummary(localId: String) {
        // A new record type linked to summaries must be added here, or its rows outlive the
        // deleted summary.
        stressDao.value.deleteByParentId(localId)
        vo2MaxDao.value.deleteByParentId(localId)
        elevationDao.value.deleteByParentId(localId)
        traveledDistanceDao.value.deleteByParentId(localId)
        activeStepsDao.value.deleteByParentId(localId)
        floorsClimbedDao.value.deleteByParentId(localId)
        saturationDao.value.deleteByParentId(localId)
        swimmingDistanceDao.value.deleteByParentId(localId)
        stepsDao.value.deleteByParentId(localId)
        heartRateDao.value.deleteByParentId(localId)
        hrvRmssdDao.value.deleteByParentId(localId)
        hrvSdnnDao.value.deleteByParentId(localId)
        activityLevelDao.value.deleteByParentId(localId)
        // The steps above are not wrapped in one transaction here; if one throws, rows already
        // removed stay removed and this record remains.
        physicalSummaryDao.value.deleteById(localId)
    }

    // Linked records go first, the event's own record last.
    suspend fun deletePhysicalEvent(localId: String) {
        // This list differs from the summary one; a type linked to events must be added here to be
        // removed.
        stepsDao.value.deleteByParentId(localId)
        torqueDao.value.deleteByParentId(localId)
        elevationDao.value.deleteByParentId(localId)
        traveledDistanceDao.value.deleteByParentId(localId)
        activeStepsDao.value.deleteByParentId(localId)
        floorsClimbedDao.value.deleteByParentId(localId)
        heartRateDao.value.deleteByParentId(localId)
        hrvRmssdDao.value.deleteByParentId(localId)
        hrvSdnnDao.value.deleteByParentId(localId)
        speedDao.value.deleteByParentId(localId)
        cadenceDao.value.deleteByParentId(localId)
        velocityVectorDao.value.deleteByParentId(localId)
        lapDao.value.deleteByParentId(localId)
        powerDao.value.deleteByParentId(localId)
        positionDao.value.deleteByParentId(localId)
        saturationDao.value.deleteByParentId(localId)
        swimmingDistanceDao.value.deleteByParentId(localId)
        caloriesDao.value.deleteByParentId(localId)
        physicalEventDao.value.deleteById(localId)
    }
}
