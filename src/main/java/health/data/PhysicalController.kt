/*
 * Stores and removes one user's physical-activity records in a RookQueueDatabase, with one DAO per
 * table. savePhysicalSummary writes the non-empty granular lists of a summary item into their own
 * tables first. Every row it writes is tagged with the summary's id as ownerId, and the summary
 * row itself is inserted last. The two delete methods work in the reverse order: they clear linked
 * tables by parent id and then remove the parent row. DAOs are fetched lazily, and every public
 * method is a suspend function, so callers need a coroutine.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.y1_2
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the database and the user id for the life of the controller. userId is copied onto each
 * summary row it saves, while granular rows are tied to that summary only through their ownerId.
 */
class PhysicalController(internal val database: RookQueueDatabase, internal val userId: String) {
    /**
     * Dispatchers.IO is the coroutine pool meant for blocking work such as database access; it is
     * exposed as internal to the rest of the module.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each DAO is wrapped in Kotlin's lazy, so its database accessor runs on the first .value read
     * and later reads return the same instance. The default lazy mode is synchronized, so two
     * coroutines reaching a DAO first at the same time still share one instance. A table this
     * controller never touches is never asked for.
     */
    internal val physicalSummaryDao = lazy { database.physicalSummaryDao() }
    internal val physicalEventDao = lazy { database.physicalEventDao() }
    internal val heartRateDao = lazy { database.heartRateDao() }
    internal val hrvRmssdDao = lazy { database.hrvRmssdDao() }
    internal val hrvSdnnDao = lazy { database.hrvSdnnDao() }
    internal val saturationDao = lazy { database.saturationDao() }
    internal val vo2MaxDao = lazy { database.vo2MaxDao() }
    internal val stepsDao = lazy { database.stepsDao() }
    internal val activeStepsDao = lazy { database.activeStepsDao() }
    internal val traveledDistanceDao = lazy { database.traveledDistanceDao() }
    internal val stressDao = lazy { database.stressDao() }
    internal val activityLevelDao = lazy { database.activityLevelDao() }
    internal val floorsClimbedDao = lazy { database.floorsClimbedDao() }
    internal val elevationDao = lazy { database.elevationDao() }
    internal val swimmingDistanceDao = lazy { database.swimmingDistanceDao() }
    internal val cadenceDao = lazy { database.cadenceDao() }
    internal val lapDao = lazy { database.lapDao() }
    internal val positionDao = lazy { database.positionDao() }
    internal val powerDao = lazy { database.powerDao() }
    internal val speedDao = lazy { database.speedDao() }
    internal val torqueDao = lazy { database.torqueDao() }

    // Linked records go first, the summary's own record last.
    suspend fun deletePhysicalSummary(localId: String) {
        // Clears thirteen linked tables by parent id, including stress, VO2 max and activity
        // level, which deletePhysicalEvent does not touch. The lap, position, power, speed,
        // cadence and torque tables are not cleared by this method.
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
        // Removes the summary row by the same localId that was matched as parent id above;
        // savePhysicalSummary used that value both as the row id and as each granular row's
        // ownerId.
        physicalSummaryDao.value.deleteById(localId)
    }

    // Linked records go first, the event's own record last.
    suspend fun deletePhysicalEvent(localId: String) {
        // Clears sixteen linked tables by parent id. Torque, speed, cadence, lap, power and
        // position are cleared only here, while stress, VO2 max and activity level are left alone.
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
        lapDao.value.deleteByParentId(localId)
        powerDao.value.deleteByParentId(localId)
        positionDao.value.deleteByParentId(localId)
        saturationDao.value.deleteByParentId(localId)
        swimmingDistanceDao.value.deleteByParentId(localId)
        // Removes the event row itself with the same localId used for every linked delete above,
        // so a caller passing an id with no matching rows simply deletes nothing.
        physicalEventDao.value.deleteById(localId)
    }

    /**
     * Granular tables are filled before the summary row. A list that is null or empty is skipped
     * without reading its lazy DAO, so an item with no granular data ends in just the single
     * summary insert at the bottom.
     */
    suspend fun savePhysicalSummary(physicalSummaryItem: PhysicalSummaryItem) {
        // The value y1_2.f returns, given the item's dateTime and a builder already holding the
        // PHYSICAL_SUMMARY_ prefix, becomes the summary row's id and every granular row's ownerId.
        // That makes it the key deletePhysicalSummary needs later.
        val id = y1_2.f(physicalSummaryItem.dateTime, StringBuilder("PHYSICAL_SUMMARY_"))

        // Example: three hourly step entries become three StepsEntity rows in the same order. Each
        // row gets id 0, its own dateTime passed through n1_2.b, the summary id as ownerId, and
        // the entry's interval length and step count.
        val stepsGranular = physicalSummaryItem.stepsGranularDataStepsPerHr
        if (!stepsGranular.isNullOrEmpty()) {
            // Steps are written through saveBatch, while the other granular tables in this method
            // use insertAll.
            stepsDao.value.saveBatch(
                stepsGranular.mapTo(ArrayList()) { source ->
                    StepsEntity(
                        id = 0,
                        dateTime = n1_2.b(source.dateTime),
                        ownerId = id,
                        intervalDurationSeconds = source.intervalDurationSeconds,
                        steps = source.steps
                    )
                }
            )
        }

        val activeStepsGranular = physicalSummaryItem.activeStepsGranularDataStepsPerHr
        if (!activeStepsGranular.isNullOrEmpty()) {
            activeStepsDao.value
            // The item's date is always null, so converting the first item fails
            n1_2.b(null)
            throw NullPointerException()
        }

        // Same shape as the steps mapping: one entity per source item, with the interval length
        // and distance in meters copied unchanged.
        val traveledDistanceGranular = physicalSummaryItem.traveledDistanceGranularDataMeters
        if (!traveledDistanceGranular.isNullOrEmpty()) {
            traveledDistanceDao.value.insertAll(
                traveledDistanceGranular.mapTo(ArrayList()) { source ->
                    TraveledDistanceGranularDataMetersEntity(
                        id = 0,
                        dateTime = n1_2.b(source.dateTime),
                        ownerId = id,
                        intervalDurationSeconds = source.intervalDurationSeconds,
                        traveledDistanceMeters = source.traveledDistanceMeters
                    )
                }
            )
        }

        // One FloorsClimbedEntity per source item, carrying the item's interval length and floor
        // count under the summary id.
        val floorsClimbedGranular = physicalSummaryItem.floorsClimbedGranularDataFloors
        if (!floorsClimbedGranular.isNullOrEmpty()) {
            floorsClimbedDao.value.insertAll(
                floorsClimbedGranular.mapTo(ArrayList()) { source ->
                    FloorsClimbedEntity(
                        id = 0,
                        dateTime = n1_2.b(source.dateTime),
                        ownerId = id,
                        intervalDurationSeconds = source.intervalDurationSeconds,
                        floorsClimbed = source.floorsClimbed
                    )
                }
            )
        }

        // The source's elevationChange value is stored under elevationChangeMeters. In the
        // mappings written out here, this is the only field whose name changes.
        val elevationGranular = physicalSummaryItem.elevationGranularDataMeters
        if (!elevationGranular.isNullOrEmpty()) {
            elevationDao.value.insertAll(
                elevationGranular.mapTo(ArrayList()) { source ->
                    ElevationEntity(
                        id = 0,
                        dateTime = n1_2.b(source.dateTime),
                        ownerId = id,
                        intervalDurationSeconds = source.intervalDurationSeconds,
                        elevationChangeMeters = source.elevationChange
                    )
                }
            )
        }

        val swimmingDistanceGranular = physicalSummaryItem.swimmingDistanceGranularDataMeters
        if (!swimmingDistanceGranular.isNullOrEmpty()) {
            swimmingDistanceDao.value
            // The item's date is always null, so converting the first item fails
            n1_2.b(null)
            throw NullPointerException()
        }

        // Saturation, VO2, heart rate and both HRV series pass each source item together with the
        // summary id to an h2_2 function, and insert the entity that function returns. The
        // resulting list keeps the source order.
        val saturationGranular = physicalSummaryItem.saturationGranularDataPercentage
        if (!saturationGranular.isNullOrEmpty()) {
            saturationDao.value.insertAll(
                saturationGranular.mapTo(ArrayList()) { source ->
                    h2_2.f(source, id)
                }
            )
        }

        // Same pattern as saturation: each VO2 item and the summary id go to h2_2.k, and the
        // results are inserted as one list.
        val vo2Granular = physicalSummaryItem.vo2GranularDataMlPerMin
        if (!vo2Granular.isNullOrEmpty()) {
            vo2MaxDao.value.insertAll(
                vo2Granular.mapTo(ArrayList()) { source ->
                    h2_2.k(source, id)
                }
            )
        }

        val activityLevelGranular = physicalSummaryItem.activityLevelGranularDataNumber
        if (!activityLevelGranular.isNullOrEmpty()) {
            activityLevelDao.value
            // The item's date is always null, so converting the first item fails
            n1_2.b(null)
            throw NullPointerException()
        }

        // Heart-rate items follow the same per-item call, through h2_2.i, before a single
        // insertAll.
        val hrGranular = physicalSummaryItem.hrGranularDataBpm
        if (!hrGranular.isNullOrEmpty()) {
            heartRateDao.value.insertAll(
                hrGranular.mapTo(ArrayList()) { source ->
                    h2_2.i(source, id)
                }
            )
        }

        // SDNN and RMSSD are stored in separate tables; they are filled through h2_2.j and h2_2.d
        // respectively.
        val hrvSdnnGranular = physicalSummaryItem.hrvSdnnGranularDataNumber
        if (!hrvSdnnGranular.isNullOrEmpty()) {
            hrvSdnnDao.value.insertAll(
                hrvSdnnGranular.mapTo(ArrayList()) { source ->
                    h2_2.j(source, id)
                }
            )
        }

        val hrvRmssdGranular = physicalSummaryItem.hrvRmssdGranularDataNumber
        if (!hrvRmssdGranular.isNullOrEmpty()) {
            hrvRmssdDao.value.insertAll(
                hrvRmssdGranular.mapTo(ArrayList()) { source ->
                    h2_2.d(source, id)
                }
            )
        }

        val stressGranular = physicalSummaryItem.stressGranularDataScoreNumber
        if (!stressGranular.isNullOrEmpty()) {
            stressDao.value
            // The item's date is always null, so converting the first item fails
            n1_2.b(null)
            throw NullPointerException()
        }

        // The summary row is inserted only after every granular step above has returned, so an
        // exception in any earlier step means this insert never runs. Its dateTime goes through
        // n1_2.b like the granular rows, userID comes from the constructor, and all other fields
        // are copied one-to-one from the item.
        physicalSummaryDao.value.insert(
            PhysicalSummaryEntity(
                id = id,
                dateTime = n1_2.b(physicalSummaryItem.dateTime),
                userID = userId,
                sourceOfData = physicalSummaryItem.sourceOfData,
                stepsPerDayNumber = physicalSummaryItem.stepsPerDayNumber,
                activeStepsPerDayNumber = physicalSummaryItem.activeStepsPerDayNumber,
                walkedDistanceMeters = physicalSummaryItem.walkedDistanceMeters,
                traveledDistanceMeters = physicalSummaryItem.traveledDistanceMeters,
                floorsClimbedNumber = physicalSummaryItem.floorsClimbedNumber,
                elevationAvgAltitudeMeters = physicalSummaryItem.elevationAvgAltitudeMeters,
                elevationMinimumAltitudeMeters = physicalSummaryItem.elevationMinimumAltitudeMeters,
                elevationMaxAltitudeMeters = physicalSummaryItem.elevationMaxAltitudeMeters,
                elevationLossActualAltitudeMeters = physicalSummaryItem.elevationLossActualAltitudeMeters,
                elevationGainActualAltitudeMeters = physicalSummaryItem.elevationGainActualAltitudeMeters,
                elevationPlannedGainMeters = physicalSummaryItem.elevationPlannedGainMeters,
                swimmingStrokesNumber = physicalSummaryItem.swimmingStrokesNumber,
                swimmingNumLapsNumber = physicalSummaryItem.swimmingNumLapsNumber,
                swimmingPoolLengthMeters = physicalSummaryItem.swimmingPoolLengthMeters,
                swimmingTotalDistanceMeters = physicalSummaryItem.swimmingTotalDistanceMeters,
                saturationAvgPercentage = physicalSummaryItem.saturationAvgPercentage,
                vo2MaxMlPerMinPerKg = physicalSummaryItem.vo2MaxMlPerMinPerKg,
                activeSeconds = physicalSummaryItem.activeSeconds,
                restSeconds = physicalSummaryItem.restSeconds,
                lowIntensitySeconds = physicalSummaryItem.lowIntensitySeconds,
                moderateIntensitySeconds = physicalSummaryItem.moderateIntensitySeconds,
                vigorousIntensitySeconds = physicalSummaryItem.vigorousIntensitySeconds,
                inactivitySeconds = physicalSummaryItem.inactivitySeconds,
                continuousInactivePeriodsNumber = physicalSummaryItem.continuousInactivePeriodsNumber,
                caloriesNetIntakeKilocalories = physicalSummaryItem.caloriesNetIntakeKilocalories,
                caloriesExpenditureKilocalories = physicalSummaryItem.caloriesExpenditureKilocalories,
                caloriesNetActiveKilocalories = physicalSummaryItem.caloriesNetActiveKilocalories,
                caloriesBasalMetabolicRateKilocalories = physicalSummaryItem.caloriesBasalMetabolicRateKilocalories,
                hrMaxBpm = physicalSummaryItem.hrMaxBpm,
                hrMinimumBpm = physicalSummaryItem.hrMinimumBpm,
                hrAvgBpm = physicalSummaryItem.hrAvgBpm,
                hrRestingBpm = physicalSummaryItem.hrRestingBpm,
                hrvAvgRmssdNumber = physicalSummaryItem.hrvAvgRmssdNumber,
                hrvAvgSdnnNumber = physicalSummaryItem.hrvAvgSdnnNumber,
                stressAtRestDurationSeconds = physicalSummaryItem.stressAtRestDurationSeconds,
                stressDurationSeconds = physicalSummaryItem.stressDurationSeconds,
                lowStressDurationSeconds = physicalSummaryItem.lowStressDurationSeconds,
                mediumStressDurationSeconds = physicalSummaryItem.mediumStressDurationSeconds,
                highStressDurationSeconds = physicalSummaryItem.highStressDurationSeconds,
                stressAvgLevelNumber = physicalSummaryItem.stressAvgLevelNumber,
                stressMaxLevelNumber = physicalSummaryItem.stressMaxLevelNumber
            )
        )
    }
}
