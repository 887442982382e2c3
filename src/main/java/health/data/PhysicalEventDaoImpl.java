/*
 * Stores physical-activity events in a local Room database and reads them back as
 * CompletePhysicalEvent objects, each carrying eighteen lists of granular samples. insert writes
 * one PhysicalEventEntity through a shared insertion adapter, deleteByOwner hands its id to
 * DeleteByKeyCallable2, and getPending reads every row of tb_physical_events; all three run
 * through CoroutinesRoom.execute and deliver their result through the supplied Continuation.
 * getPending makes two passes over one cursor: the first seeds one empty list per event id in
 * eighteen ArrayMaps, the __fetchRelationship helpers then query the child tables by ownerId and
 * append into those same lists, and the second pass builds the entities and attaches the filled
 * lists. Each helper splits key sets larger than 999 into chunks and calls itself per chunk.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import rg.SqlPlaceholders;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements PhysicalEventDao on top of one database instance. The three final fields are built
 * once in the constructor and shared by every call on this instance. They are public, so an object
 * handed this DAO, such as DeleteByKeyCallable2, can reach the database and both statement helpers
 * through it.
 */
public final class PhysicalEventDaoImpl implements PhysicalEventDao {
    /**
     * The database that every query, transaction and statement helper in this class runs on. The
     * child-table queries issued by the fetch helpers use it as well, and they run inside the
     * transaction that getPending opens on it.
     */
    public final RookQueueDatabase __db;
    /**
     * Writes one PhysicalEventEntity per insert call. It is built on __db, so its write takes part
     * in the transaction that insert opens around it. The second constructor argument is passed
     * through as given.
     */
    public final PhysicalEventInsertionAdapter __insertionAdapterOfPhysicalEventEntity;
    /**
     * A delete statement helper built on __db. deleteByOwner does not touch it directly; it passes
     * this whole DAO, whose public fields include this one, to DeleteByKeyCallable2.
     */
    public final DeleteByIdQuery __preparedStmtOfDeleteByOwner;

    /**
     * Builds both statement helpers from the same database so their statements run against the
     * connection and transaction state of __db. The numeric arguments are forwarded to the helper
     * constructors unchanged.
     */
    public PhysicalEventDaoImpl(final RookQueueDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhysicalEventEntity = new PhysicalEventInsertionAdapter(__db, 1);
        this.__preparedStmtOfDeleteByOwner = new DeleteByIdQuery(__db, 0);
    }

    /**
     * Suspends the caller while a single event is inserted. CoroutinesRoom.execute runs the
     * Callable with its transaction flag set to true, and the returned Object follows the
     * Continuation convention: either Unit or a suspension marker, with Unit delivered later
     * through $completion. An exception thrown by the adapter propagates out of call and reaches
     * the caller through the coroutine.
     */
    @Override
    public final Object insert(final PhysicalEventEntity event,
                         final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The begin, mark-successful and end calls make the insert atomic. If the insert
                // throws, setTransactionSuccessful is skipped, and endTransaction in the finally
                // block rolls the transaction back instead of committing it.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPhysicalEventEntity.insert(event);
                    // Marking success has to happen after the insert and before endTransaction,
                    // because only a transaction marked successful is committed when it ends.
                    // Marking it before the insert would commit even if the insert failed.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin suspend function without a result
                    // resumes with, so the coroutine continues with Unit.
                    return Unit.INSTANCE;
                } finally {
                    // The finally block runs on both the normal path and the exception path, so
                    // the transaction opened at the top of call is ended on this thread either
                    // way.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The work is done by DeleteByKeyCallable2, built with this DAO and the given id. It runs
     * through the same CoroutinesRoom.execute path as insert.
     */
    @Override
    public final Object deleteByOwner(final String id, final Continuation $completion) {
        // The callable captures the id and this DAO. Nothing touches the database until
        // CoroutinesRoom.execute invokes the callable.
        final DeleteByKeyCallable2 _callable = new DeleteByKeyCallable2(this, id);
        // The transaction flag is true, as it is in insert, so the deletion is dispatched as a
        // transactional write. The result and any exception reach the caller through $completion.
        return CoroutinesRoom.execute(__db, true, _callable, $completion);
    }

    /**
     * Returns every stored event together with all of its granular samples. The work runs in one
     * transaction: one query on tb_physical_events, then one or more IN queries for each of the
     * eighteen child tables, then assembly. An empty table gives an empty list. In that case both
     * cursor passes do nothing, every map stays empty, and each fetch helper returns at its
     * empty-key check without running a query.
     */
    @Override
    public final Object getPending(
            final Continuation<? super List<CompletePhysicalEvent>> $completion) {
        // There is no WHERE clause, so every row is returned. There is no ORDER BY, so rows come
        // back in whatever order SQLite produces, and the result list keeps that order. Because of
        // SELECT *, column positions depend on the table, which is why they are looked up by name
        // below.
        final String _sql = "SELECT * FROM tb_physical_events";
        // The second argument is the bind-argument count. It is zero because the SQL has no
        // placeholders. The statement is released in the inner finally block after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to CoroutinesRoom.execute, which links it to cancellation of the
        // calling coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The true flag runs the callable on the database's transaction executor rather than its
        // plain query executor. The callable then opens its own transaction with beginTransaction.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CompletePhysicalEvent>>() {
            @Override
            public List<CompletePhysicalEvent> call() throws Exception {
                // The parent query and every child query run inside this transaction. That means
                // nineteen queries, or more when a helper has to chunk its keys. As a result, the
                // parent rows and the child rows are read from the same database state.
                __db.beginTransaction();
                try {
                    // true is passed as the maybeCopy flag, while the child queries pass false.
                    // The cursor is closed in the inner finally block, before the transaction
                    // ends.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true);
                    try {
                        // Each column index is resolved once, by name, before any row is read, so
                        // the row loops use plain int positions. getColumnIndexOrThrow throws if a
                        // column is absent, so a table missing any of these 73 columns makes
                        // getPending fail rather than return partial events. The child helpers
                        // instead use constant positions taken from their explicit SELECT lists.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                        final int _cursorIndexOfSourceOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                        final int _cursorIndexOfWasTheUserUnderPhysicalActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
                        final int _cursorIndexOfActivityStartTimeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStartTimeDateTime");
                        final int _cursorIndexOfActivityEndTimeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEndTimeDateTime");
                        final int _cursorIndexOfActivityDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDurationSeconds");
                        final int _cursorIndexOfActivityTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeName");
                        final int _cursorIndexOfActiveSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSeconds");
                        final int _cursorIndexOfRestSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "restSeconds");
                        final int _cursorIndexOfLowIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowIntensitySeconds");
                        final int _cursorIndexOfModerateIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "moderateIntensitySeconds");
                        final int _cursorIndexOfVigorousIntensitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "vigorousIntensitySeconds");
                        final int _cursorIndexOfInactivitySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivitySeconds");
                        final int _cursorIndexOfContinuousInactivePeriodsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousInactivePeriodsNumber");
                        final int _cursorIndexOfActivityStrainLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStrainLevelNumber");
                        final int _cursorIndexOfActivityWorkKilojoules = CursorUtil.getColumnIndexOrThrow(_cursor, "activityWorkKilojoules");
                        final int _cursorIndexOfActivityEnergyKilojoules = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEnergyKilojoules");
                        final int _cursorIndexOfActivityEnergyPlannedKilojoules = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEnergyPlannedKilojoules");
                        final int _cursorIndexOfCaloriesNetIntakeKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetIntakeKilocalories");
                        final int _cursorIndexOfCaloriesExpenditureKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesExpenditureKilocalories");
                        final int _cursorIndexOfCaloriesNetActiveKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetActiveKilocalories");
                        final int _cursorIndexOfCaloriesBasalMetabolicRateKilocalories = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesBasalMetabolicRateKilocalories");
                        final int _cursorIndexOfFatPercentageOfCaloriesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fatPercentageOfCaloriesPercentage");
                        final int _cursorIndexOfCarbohydratePercentageOfCaloriesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydratePercentageOfCaloriesPercentage");
                        final int _cursorIndexOfProteinPercentageOfCaloriesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercentageOfCaloriesPercentage");
                        final int _cursorIndexOfStepsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsNumber");
                        final int _cursorIndexOfWalkedDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "walkedDistanceMeters");
                        final int _cursorIndexOfTraveledDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "traveledDistanceMeters");
                        final int _cursorIndexOfFloorsClimbedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorsClimbedNumber");
                        final int _cursorIndexOfElevationAvgAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationAvgAltitudeMeters");
                        final int _cursorIndexOfElevationMinimumAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMinimumAltitudeMeters");
                        final int _cursorIndexOfElevationMaxAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMaxAltitudeMeters");
                        final int _cursorIndexOfElevationLossActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationLossActualAltitudeMeters");
                        final int _cursorIndexOfElevationGainActualAltitudeMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationGainActualAltitudeMeters");
                        final int _cursorIndexOfElevationPlannedGainMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPlannedGainMeters");
                        final int _cursorIndexOfSwimmingNumStrokesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumStrokesNumber");
                        final int _cursorIndexOfSwimmingNumLapsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumLapsNumber");
                        final int _cursorIndexOfSwimmingPoolLengthMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingPoolLengthMeters");
                        final int _cursorIndexOfSwimmingTotalDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingTotalDistanceMeters");
                        final int _cursorIndexOfHrMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
                        final int _cursorIndexOfHrMinimumBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
                        final int _cursorIndexOfHrAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
                        final int _cursorIndexOfHrRestingBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
                        final int _cursorIndexOfHrvAvgRmssdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssdNumber");
                        final int _cursorIndexOfHrvAvgSdnnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnnNumber");
                        final int _cursorIndexOfSpeedNormalizedMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedNormalizedMetersPerSecond");
                        final int _cursorIndexOfSpeedAvgMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAvgMetersPerSecond");
                        final int _cursorIndexOfSpeedMaxMetersPerSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMaxMetersPerSecond");
                        final int _cursorIndexOfVelocityVectorAvgSpeedAndDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "velocityVectorAvgSpeedAndDirection");
                        final int _cursorIndexOfVelocityVectorMaxSpeedAndDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "velocityVectorMaxSpeedAndDirection");
                        final int _cursorIndexOfPaceAvgMinutesPerKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "paceAvgMinutesPerKilometer");
                        final int _cursorIndexOfPaceMaxMinutesPerKilometer = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMaxMinutesPerKilometer");
                        final int _cursorIndexOfCadenceAvgRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceAvgRpm");
                        final int _cursorIndexOfCadenceMaxRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMaxRpm");
                        final int _cursorIndexOfTorqueAvgNewtonMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueAvgNewtonMeters");
                        final int _cursorIndexOfTorqueMaxNewtonMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueMaxNewtonMeters");
                        final int _cursorIndexOfPowerAvgWattsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAvgWattsNumber");
                        final int _cursorIndexOfPowerMaxWattsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMaxWattsNumber");
                        final int _cursorIndexOfPositionStartLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionStartLatLngDeg");
                        final int _cursorIndexOfPositionCentroidLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCentroidLatLngDeg");
                        final int _cursorIndexOfPositionEndLatLngDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "positionEndLatLngDeg");
                        final int _cursorIndexOfPositionPolylineMapDataSummaryString = CursorUtil.getColumnIndexOrThrow(_cursor, "positionPolylineMapDataSummaryString");
                        final int _cursorIndexOfSaturationAvgPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
                        final int _cursorIndexOfVo2MaxMlPerMinPerKg = CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");
                        final int _cursorIndexOfStressAtRestDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAtRestDurationSeconds");
                        final int _cursorIndexOfStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "stressDurationSeconds");
                        final int _cursorIndexOfLowStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDurationSeconds");
                        final int _cursorIndexOfMediumStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDurationSeconds");
                        final int _cursorIndexOfHighStressDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDurationSeconds");
                        final int _cursorIndexOfStressAvgLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressAvgLevelNumber");
                        final int _cursorIndexOfStressMaxLevelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stressMaxLevelNumber");
                        // There is one map per child table, and all of them are keyed by event id.
                        // The lists created in the first pass are the same objects that the fetch
                        // helpers append to and that the second pass hands to
                        // CompletePhysicalEvent, so nothing is copied between stages. ArrayMap
                        // offers positional keyAt and valueAt access, which the helpers use when
                        // they chunk.
                        final ArrayMap<String, ArrayList<ActivityLevelEntity>> _collectionActivityLevel = new ArrayMap<String, ArrayList<ActivityLevelEntity>>();
                        final ArrayMap<String, ArrayList<StepsPerMinuteEntity>> _collectionSteps = new ArrayMap<String, ArrayList<StepsPerMinuteEntity>>();
                        final ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _collectionTraveledDistance = new ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>();
                        final ArrayMap<String, ArrayList<FloorsClimbedEntity>> _collectionFloorsClimbed = new ArrayMap<String, ArrayList<FloorsClimbedEntity>>();
                        final ArrayMap<String, ArrayList<ElevationEntity>> _collectionElevation = new ArrayMap<String, ArrayList<ElevationEntity>>();
                        final ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _collectionSwimmingDistance = new ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>();
                        final ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHeartRate = new ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>();
                        final ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvSdnn = new ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>();
                        final ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvRmssd = new ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>();
                        final ArrayMap<String, ArrayList<SpeedEntity>> _collectionSpeed = new ArrayMap<String, ArrayList<SpeedEntity>>();
                        final ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> _collectionCadence = new ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>>();
                        final ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> _collectionTorque = new ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>>();
                        final ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> _collectionLaps = new ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>>();
                        final ArrayMap<String, ArrayList<PowerEntity>> _collectionPower = new ArrayMap<String, ArrayList<PowerEntity>>();
                        final ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>> _collectionPositionLatLng = new ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>>();
                        final ArrayMap<String, ArrayList<SaturationEntity>> _collectionSaturation = new ArrayMap<String, ArrayList<SaturationEntity>>();
                        final ArrayMap<String, ArrayList<Vo2Entity>> _collectionVo2 = new ArrayMap<String, ArrayList<Vo2Entity>>();
                        final ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> _collectionTss = new ArrayMap<String, ArrayList<Tss1To500ScoreEntity>>();
                        // First pass: registers every event id in all eighteen maps before any
                        // child query runs, because each helper builds its IN list from the keys
                        // of its own map.
                        while (_cursor.moveToNext()) {
                            {
                                // The id is read with getString and used directly as the map key.
                                // The same read is repeated for each of the eighteen maps below,
                                // and it yields the same key each time.
                                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                                // The null check makes a repeated id reuse the list created for
                                // its first row. For example, if two parent rows both have id e1,
                                // they share one ArrayList per map. Both resulting
                                // CompletePhysicalEvent objects then hold the same child lists,
                                // and each child row appears once in those lists, not twice.
                                if (_collectionActivityLevel.get(_tmpKey) == null) {
                                    _collectionActivityLevel.put(_tmpKey, new ArrayList<ActivityLevelEntity>());
                                }
                            }
                            {
                                // The steps map gets the same treatment as the activity-level map.
                                // The pattern repeats for each map, so every map ends the pass
                                // with exactly the same key set.
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionSteps.get(_tmpKey_1) == null) {
                                    _collectionSteps.put(_tmpKey_1, new ArrayList<StepsPerMinuteEntity>());
                                }
                            }
                            {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionTraveledDistance.get(_tmpKey_2) == null) {
                                    _collectionTraveledDistance.put(_tmpKey_2, new ArrayList<TraveledDistanceGranularDataMetersEntity>());
                                }
                            }
                            {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionFloorsClimbed.get(_tmpKey_3) == null) {
                                    _collectionFloorsClimbed.put(_tmpKey_3, new ArrayList<FloorsClimbedEntity>());
                                }
                            }
                            {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionElevation.get(_tmpKey_4) == null) {
                                    _collectionElevation.put(_tmpKey_4, new ArrayList<ElevationEntity>());
                                }
                            }
                            {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionSwimmingDistance.get(_tmpKey_5) == null) {
                                    _collectionSwimmingDistance.put(_tmpKey_5, new ArrayList<SwimmingDistanceGranularDataMetersEntity>());
                                }
                            }
                            {
                                // The heart-rate map is keyed by the same id as the others. Its
                                // list receives rows from tb_hr_granular_data_bpm once
                                // __fetchRelationshipHeartRate runs.
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionHeartRate.get(_tmpKey_6) == null) {
                                    _collectionHeartRate.put(_tmpKey_6, new ArrayList<HrGranularDataBpmEntity>());
                                }
                            }
                            {
                                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionHrvSdnn.get(_tmpKey_7) == null) {
                                    _collectionHrvSdnn.put(_tmpKey_7, new ArrayList<HrvSdnnGranularDataNumberEntity>());
                                }
                            }
                            {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionHrvRmssd.get(_tmpKey_8) == null) {
                                    _collectionHrvRmssd.put(_tmpKey_8, new ArrayList<HrvRmssdGranularDataNumberEntity>());
                                }
                            }
                            {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionSpeed.get(_tmpKey_9) == null) {
                                    _collectionSpeed.put(_tmpKey_9, new ArrayList<SpeedEntity>());
                                }
                            }
                            {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionCadence.get(_tmpKey_10) == null) {
                                    _collectionCadence.put(_tmpKey_10, new ArrayList<CadenceGranularDataRpmEntity>());
                                }
                            }
                            {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionTorque.get(_tmpKey_11) == null) {
                                    _collectionTorque.put(_tmpKey_11, new ArrayList<TorqueGranularDataNewtonMetersEntity>());
                                }
                            }
                            {
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionLaps.get(_tmpKey_12) == null) {
                                    _collectionLaps.put(_tmpKey_12, new ArrayList<LapGranularDataLapsNumberEntity>());
                                }
                            }
                            {
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionPower.get(_tmpKey_13) == null) {
                                    _collectionPower.put(_tmpKey_13, new ArrayList<PowerEntity>());
                                }
                            }
                            {
                                // The position map follows the same rule. Its lists will hold
                                // latitude and longitude samples, which are kept apart from the
                                // start, centroid and end position strings read from the parent
                                // row.
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionPositionLatLng.get(_tmpKey_14) == null) {
                                    _collectionPositionLatLng.put(_tmpKey_14, new ArrayList<PositionGranularDataLatLngDegEntity>());
                                }
                            }
                            {
                                final String _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionSaturation.get(_tmpKey_15) == null) {
                                    _collectionSaturation.put(_tmpKey_15, new ArrayList<SaturationEntity>());
                                }
                            }
                            {
                                final String _tmpKey_16 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionVo2.get(_tmpKey_16) == null) {
                                    _collectionVo2.put(_tmpKey_16, new ArrayList<Vo2Entity>());
                                }
                            }
                            {
                                // This is the last of the eighteen maps. After this block, every
                                // map holds one empty list for each distinct id in the cursor.
                                final String _tmpKey_17 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionTss.get(_tmpKey_17) == null) {
                                    _collectionTss.put(_tmpKey_17, new ArrayList<Tss1To500ScoreEntity>());
                                }
                            }
                        }
                        // Rewinds to before the first row so that the second moveToNext loop
                        // starts from the first row again. Without the rewind, the cursor would
                        // still be past the last row, the second loop would not run, and
                        // getPending would return an empty list.
                        _cursor.moveToPosition(-1);
                        // The eighteen calls are independent, and each touches only its own map,
                        // so their relative order does not matter. What matters is that they all
                        // finish before the second pass reads the maps. Any call whose map holds
                        // more than 999 keys issues several queries.
                        __fetchRelationshipActivityLevels(_collectionActivityLevel);
                        __fetchRelationshipSteps(_collectionSteps);
                        __fetchRelationshipTraveledDistance(_collectionTraveledDistance);
                        __fetchRelationshipFloorsClimbed(_collectionFloorsClimbed);
                        __fetchRelationshipElevation(_collectionElevation);
                        __fetchRelationshipSwimmingDistance(_collectionSwimmingDistance);
                        __fetchRelationshipHeartRate(_collectionHeartRate);
                        __fetchRelationshipHrvSdnn(_collectionHrvSdnn);
                        __fetchRelationshipHrvRmssd(_collectionHrvRmssd);
                        __fetchRelationshipSpeed(_collectionSpeed);
                        __fetchRelationshipCadence(_collectionCadence);
                        __fetchRelationshipTorque(_collectionTorque);
                        __fetchRelationshipLaps(_collectionLaps);
                        __fetchRelationshipPower(_collectionPower);
                        __fetchRelationshipPositionLatLng(_collectionPositionLatLng);
                        __fetchRelationshipSaturation(_collectionSaturation);
                        __fetchRelationshipVo2(_collectionVo2);
                        __fetchRelationshipTss(_collectionTss);
                        // Sized to the parent row count, because the second pass adds exactly one
                        // CompletePhysicalEvent per cursor row.
                        final List<CompletePhysicalEvent> _result = new ArrayList<CompletePhysicalEvent>(_cursor.getCount());
                        // Second pass: builds one CompletePhysicalEvent per row from the 73 scalar
                        // columns plus the eighteen lists that the helpers have just filled.
                        while (_cursor.moveToNext()) {
                            CompletePhysicalEvent _item;
                            final PhysicalEventEntity _tmpPhysicalEvent;
                            final String _tmpId;
                            // String columns are checked with isNull first, so SQL NULL becomes
                            // Java null explicitly. The map lookups further down read the id again
                            // with a plain getString.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final long _tmpDateTime;
                            // dateTime, the activity start and end times and the activity duration
                            // are read as primitives with no isNull check. Only the columns mapped
                            // to nullable Java types get that check.
                            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                            final String _tmpUserID;
                            if (_cursor.isNull(_cursorIndexOfUserID)) {
                                _tmpUserID = null;
                            } else {
                                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                            }
                            final String _tmpSourceOfData;
                            if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
                                _tmpSourceOfData = null;
                            } else {
                                _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
                            }
                            final boolean _tmpWasTheUserUnderPhysicalActivity;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfWasTheUserUnderPhysicalActivity);
                            // The flag is stored as an integer, and any non-zero value becomes
                            // true. For example, 1 and 2 both read as true, and only 0 reads as
                            // false.
                            _tmpWasTheUserUnderPhysicalActivity = _tmp != 0;
                            final long _tmpActivityStartTimeDateTime;
                            _tmpActivityStartTimeDateTime = _cursor.getLong(_cursorIndexOfActivityStartTimeDateTime);
                            final long _tmpActivityEndTimeDateTime;
                            _tmpActivityEndTimeDateTime = _cursor.getLong(_cursorIndexOfActivityEndTimeDateTime);
                            final int _tmpActivityDurationSeconds;
                            _tmpActivityDurationSeconds = _cursor.getInt(_cursorIndexOfActivityDurationSeconds);
                            final String _tmpActivityTypeName;
                            if (_cursor.isNull(_cursorIndexOfActivityTypeName)) {
                                _tmpActivityTypeName = null;
                            } else {
                                _tmpActivityTypeName = _cursor.getString(_cursorIndexOfActivityTypeName);
                            }
                            // Nullable numeric columns are read into wrapper types after an isNull
                            // check, because getInt returns a primitive int and has no way to
                            // return null. With the check, a NULL activeSeconds stays null and a
                            // stored 0 stays 0, so "no value" and "zero" remain distinct.
                            final Integer _tmpActiveSeconds;
                            if (_cursor.isNull(_cursorIndexOfActiveSeconds)) {
                                _tmpActiveSeconds = null;
                            } else {
                                _tmpActiveSeconds = _cursor.getInt(_cursorIndexOfActiveSeconds);
                            }
                            final Integer _tmpRestSeconds;
                            if (_cursor.isNull(_cursorIndexOfRestSeconds)) {
                                _tmpRestSeconds = null;
                            } else {
                                _tmpRestSeconds = _cursor.getInt(_cursorIndexOfRestSeconds);
                            }
                            final Integer _tmpLowIntensitySeconds;
                            if (_cursor.isNull(_cursorIndexOfLowIntensitySeconds)) {
                                _tmpLowIntensitySeconds = null;
                            } else {
                                _tmpLowIntensitySeconds = _cursor.getInt(_cursorIndexOfLowIntensitySeconds);
                            }
                            final Integer _tmpModerateIntensitySeconds;
                            if (_cursor.isNull(_cursorIndexOfModerateIntensitySeconds)) {
                                _tmpModerateIntensitySeconds = null;
                            } else {
                                _tmpModerateIntensitySeconds = _cursor.getInt(_cursorIndexOfModerateIntensitySeconds);
                            }
                            final Integer _tmpVigorousIntensitySeconds;
                            if (_cursor.isNull(_cursorIndexOfVigorousIntensitySeconds)) {
                                _tmpVigorousIntensitySeconds = null;
                            } else {
                                _tmpVigorousIntensitySeconds = _cursor.getInt(_cursorIndexOfVigorousIntensitySeconds);
                            }
                            final Integer _tmpInactivitySeconds;
                            if (_cursor.isNull(_cursorIndexOfInactivitySeconds)) {
                                _tmpInactivitySeconds = null;
                            } else {
                                _tmpInactivitySeconds = _cursor.getInt(_cursorIndexOfInactivitySeconds);
                            }
                            final Integer _tmpContinuousInactivePeriodsNumber;
                            if (_cursor.isNull(_cursorIndexOfContinuousInactivePeriodsNumber)) {
                                _tmpContinuousInactivePeriodsNumber = null;
                            } else {
                                _tmpContinuousInactivePeriodsNumber = _cursor.getInt(_cursorIndexOfContinuousInactivePeriodsNumber);
                            }
                            final Integer _tmpActivityStrainLevelNumber;
                            if (_cursor.isNull(_cursorIndexOfActivityStrainLevelNumber)) {
                                _tmpActivityStrainLevelNumber = null;
                            } else {
                                _tmpActivityStrainLevelNumber = _cursor.getInt(_cursorIndexOfActivityStrainLevelNumber);
                            }
                            // The energy, calorie and nutrient-percentage columns are read with
                            // getDouble into Double. The same isNull pattern keeps NULL distinct
                            // from 0.0.
                            final Double _tmpActivityWorkKilojoules;
                            if (_cursor.isNull(_cursorIndexOfActivityWorkKilojoules)) {
                                _tmpActivityWorkKilojoules = null;
                            } else {
                                _tmpActivityWorkKilojoules = _cursor.getDouble(_cursorIndexOfActivityWorkKilojoules);
                            }
                            final Double _tmpActivityEnergyKilojoules;
                            if (_cursor.isNull(_cursorIndexOfActivityEnergyKilojoules)) {
                                _tmpActivityEnergyKilojoules = null;
                            } else {
                                _tmpActivityEnergyKilojoules = _cursor.getDouble(_cursorIndexOfActivityEnergyKilojoules);
                            }
                            final Double _tmpActivityEnergyPlannedKilojoules;
                            if (_cursor.isNull(_cursorIndexOfActivityEnergyPlannedKilojoules)) {
                                _tmpActivityEnergyPlannedKilojoules = null;
                            } else {
                                _tmpActivityEnergyPlannedKilojoules = _cursor.getDouble(_cursorIndexOfActivityEnergyPlannedKilojoules);
                            }
                            final Double _tmpCaloriesNetIntakeKilocalories;
                            if (_cursor.isNull(_cursorIndexOfCaloriesNetIntakeKilocalories)) {
                                _tmpCaloriesNetIntakeKilocalories = null;
                            } else {
                                _tmpCaloriesNetIntakeKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetIntakeKilocalories);
                            }
                            final Double _tmpCaloriesExpenditureKilocalories;
                            if (_cursor.isNull(_cursorIndexOfCaloriesExpenditureKilocalories)) {
                                _tmpCaloriesExpenditureKilocalories = null;
                            } else {
                                _tmpCaloriesExpenditureKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesExpenditureKilocalories);
                            }
                            final Double _tmpCaloriesNetActiveKilocalories;
                            if (_cursor.isNull(_cursorIndexOfCaloriesNetActiveKilocalories)) {
                                _tmpCaloriesNetActiveKilocalories = null;
                            } else {
                                _tmpCaloriesNetActiveKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesNetActiveKilocalories);
                            }
                            final Double _tmpCaloriesBasalMetabolicRateKilocalories;
                            if (_cursor.isNull(_cursorIndexOfCaloriesBasalMetabolicRateKilocalories)) {
                                _tmpCaloriesBasalMetabolicRateKilocalories = null;
                            } else {
                                _tmpCaloriesBasalMetabolicRateKilocalories = _cursor.getDouble(_cursorIndexOfCaloriesBasalMetabolicRateKilocalories);
                            }
                            final Double _tmpFatPercentageOfCaloriesPercentage;
                            if (_cursor.isNull(_cursorIndexOfFatPercentageOfCaloriesPercentage)) {
                                _tmpFatPercentageOfCaloriesPercentage = null;
                            } else {
                                _tmpFatPercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfFatPercentageOfCaloriesPercentage);
                            }
                            final Double _tmpCarbohydratePercentageOfCaloriesPercentage;
                            if (_cursor.isNull(_cursorIndexOfCarbohydratePercentageOfCaloriesPercentage)) {
                                _tmpCarbohydratePercentageOfCaloriesPercentage = null;
                            } else {
                                _tmpCarbohydratePercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfCarbohydratePercentageOfCaloriesPercentage);
                            }
                            final Double _tmpProteinPercentageOfCaloriesPercentage;
                            if (_cursor.isNull(_cursorIndexOfProteinPercentageOfCaloriesPercentage)) {
                                _tmpProteinPercentageOfCaloriesPercentage = null;
                            } else {
                                _tmpProteinPercentageOfCaloriesPercentage = _cursor.getDouble(_cursorIndexOfProteinPercentageOfCaloriesPercentage);
                            }
                            // stepsNumber is an Integer while floorsClimbedNumber below is a
                            // Double. The Java type chosen in each block has to match the
                            // PhysicalEventEntity constructor parameter at the same position.
                            final Integer _tmpStepsNumber;
                            if (_cursor.isNull(_cursorIndexOfStepsNumber)) {
                                _tmpStepsNumber = null;
                            } else {
                                _tmpStepsNumber = _cursor.getInt(_cursorIndexOfStepsNumber);
                            }
                            final Double _tmpWalkedDistanceMeters;
                            if (_cursor.isNull(_cursorIndexOfWalkedDistanceMeters)) {
                                _tmpWalkedDistanceMeters = null;
                            } else {
                                _tmpWalkedDistanceMeters = _cursor.getDouble(_cursorIndexOfWalkedDistanceMeters);
                            }
                            final Double _tmpTraveledDistanceMeters;
                            if (_cursor.isNull(_cursorIndexOfTraveledDistanceMeters)) {
                                _tmpTraveledDistanceMeters = null;
                            } else {
                                _tmpTraveledDistanceMeters = _cursor.getDouble(_cursorIndexOfTraveledDistanceMeters);
                            }
                            final Double _tmpFloorsClimbedNumber;
                            if (_cursor.isNull(_cursorIndexOfFloorsClimbedNumber)) {
                                _tmpFloorsClimbedNumber = null;
                            } else {
                                _tmpFloorsClimbedNumber = _cursor.getDouble(_cursorIndexOfFloorsClimbedNumber);
                            }
                            // The six elevation values are all Double and are each null-checked.
                            // None of them depends on the granular elevation rows loaded into the
                            // elevation map.
                            final Double _tmpElevationAvgAltitudeMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationAvgAltitudeMeters)) {
                                _tmpElevationAvgAltitudeMeters = null;
                            } else {
                                _tmpElevationAvgAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationAvgAltitudeMeters);
                            }
                            final Double _tmpElevationMinimumAltitudeMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationMinimumAltitudeMeters)) {
                                _tmpElevationMinimumAltitudeMeters = null;
                            } else {
                                _tmpElevationMinimumAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMinimumAltitudeMeters);
                            }
                            final Double _tmpElevationMaxAltitudeMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationMaxAltitudeMeters)) {
                                _tmpElevationMaxAltitudeMeters = null;
                            } else {
                                _tmpElevationMaxAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationMaxAltitudeMeters);
                            }
                            final Double _tmpElevationLossActualAltitudeMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationLossActualAltitudeMeters)) {
                                _tmpElevationLossActualAltitudeMeters = null;
                            } else {
                                _tmpElevationLossActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationLossActualAltitudeMeters);
                            }
                            final Double _tmpElevationGainActualAltitudeMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationGainActualAltitudeMeters)) {
                                _tmpElevationGainActualAltitudeMeters = null;
                            } else {
                                _tmpElevationGainActualAltitudeMeters = _cursor.getDouble(_cursorIndexOfElevationGainActualAltitudeMeters);
                            }
                            final Double _tmpElevationPlannedGainMeters;
                            if (_cursor.isNull(_cursorIndexOfElevationPlannedGainMeters)) {
                                _tmpElevationPlannedGainMeters = null;
                            } else {
                                _tmpElevationPlannedGainMeters = _cursor.getDouble(_cursorIndexOfElevationPlannedGainMeters);
                            }
                            // The stroke and lap counts are Integer, while pool length and total
                            // distance are Double.
                            final Integer _tmpSwimmingNumStrokesNumber;
                            if (_cursor.isNull(_cursorIndexOfSwimmingNumStrokesNumber)) {
                                _tmpSwimmingNumStrokesNumber = null;
                            } else {
                                _tmpSwimmingNumStrokesNumber = _cursor.getInt(_cursorIndexOfSwimmingNumStrokesNumber);
                            }
                            final Integer _tmpSwimmingNumLapsNumber;
                            if (_cursor.isNull(_cursorIndexOfSwimmingNumLapsNumber)) {
                                _tmpSwimmingNumLapsNumber = null;
                            } else {
                                _tmpSwimmingNumLapsNumber = _cursor.getInt(_cursorIndexOfSwimmingNumLapsNumber);
                            }
                            final Double _tmpSwimmingPoolLengthMeters;
                            if (_cursor.isNull(_cursorIndexOfSwimmingPoolLengthMeters)) {
                                _tmpSwimmingPoolLengthMeters = null;
                            } else {
                                _tmpSwimmingPoolLengthMeters = _cursor.getDouble(_cursorIndexOfSwimmingPoolLengthMeters);
                            }
                            final Double _tmpSwimmingTotalDistanceMeters;
                            if (_cursor.isNull(_cursorIndexOfSwimmingTotalDistanceMeters)) {
                                _tmpSwimmingTotalDistanceMeters = null;
                            } else {
                                _tmpSwimmingTotalDistanceMeters = _cursor.getDouble(_cursorIndexOfSwimmingTotalDistanceMeters);
                            }
                            // The four heart-rate values are Integer, and the two HRV averages
                            // that follow are Double.
                            final Integer _tmpHrMaxBpm;
                            if (_cursor.isNull(_cursorIndexOfHrMaxBpm)) {
                                _tmpHrMaxBpm = null;
                            } else {
                                _tmpHrMaxBpm = _cursor.getInt(_cursorIndexOfHrMaxBpm);
                            }
                            final Integer _tmpHrMinimumBpm;
                            if (_cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
                                _tmpHrMinimumBpm = null;
                            } else {
                                _tmpHrMinimumBpm = _cursor.getInt(_cursorIndexOfHrMinimumBpm);
                            }
                            final Integer _tmpHrAvgBpm;
                            if (_cursor.isNull(_cursorIndexOfHrAvgBpm)) {
                                _tmpHrAvgBpm = null;
                            } else {
                                _tmpHrAvgBpm = _cursor.getInt(_cursorIndexOfHrAvgBpm);
                            }
                            final Integer _tmpHrRestingBpm;
                            if (_cursor.isNull(_cursorIndexOfHrRestingBpm)) {
                                _tmpHrRestingBpm = null;
                            } else {
                                _tmpHrRestingBpm = _cursor.getInt(_cursorIndexOfHrRestingBpm);
                            }
                            final Double _tmpHrvAvgRmssdNumber;
                            if (_cursor.isNull(_cursorIndexOfHrvAvgRmssdNumber)) {
                                _tmpHrvAvgRmssdNumber = null;
                            } else {
                                _tmpHrvAvgRmssdNumber = _cursor.getDouble(_cursorIndexOfHrvAvgRmssdNumber);
                            }
                            final Double _tmpHrvAvgSdnnNumber;
                            if (_cursor.isNull(_cursorIndexOfHrvAvgSdnnNumber)) {
                                _tmpHrvAvgSdnnNumber = null;
                            } else {
                                _tmpHrvAvgSdnnNumber = _cursor.getDouble(_cursorIndexOfHrvAvgSdnnNumber);
                            }
                            // The three speed values, and the pace, cadence, torque and power
                            // pairs further down, are all Double with the same null check.
                            final Double _tmpSpeedNormalizedMetersPerSecond;
                            if (_cursor.isNull(_cursorIndexOfSpeedNormalizedMetersPerSecond)) {
                                _tmpSpeedNormalizedMetersPerSecond = null;
                            } else {
                                _tmpSpeedNormalizedMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedNormalizedMetersPerSecond);
                            }
                            final Double _tmpSpeedAvgMetersPerSecond;
                            if (_cursor.isNull(_cursorIndexOfSpeedAvgMetersPerSecond)) {
                                _tmpSpeedAvgMetersPerSecond = null;
                            } else {
                                _tmpSpeedAvgMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedAvgMetersPerSecond);
                            }
                            final Double _tmpSpeedMaxMetersPerSecond;
                            if (_cursor.isNull(_cursorIndexOfSpeedMaxMetersPerSecond)) {
                                _tmpSpeedMaxMetersPerSecond = null;
                            } else {
                                _tmpSpeedMaxMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedMaxMetersPerSecond);
                            }
                            // The velocity vectors are kept as plain strings, and nothing in this
                            // method parses them.
                            final String _tmpVelocityVectorAvgSpeedAndDirection;
                            if (_cursor.isNull(_cursorIndexOfVelocityVectorAvgSpeedAndDirection)) {
                                _tmpVelocityVectorAvgSpeedAndDirection = null;
                            } else {
                                _tmpVelocityVectorAvgSpeedAndDirection = _cursor.getString(_cursorIndexOfVelocityVectorAvgSpeedAndDirection);
                            }
                            final String _tmpVelocityVectorMaxSpeedAndDirection;
                            if (_cursor.isNull(_cursorIndexOfVelocityVectorMaxSpeedAndDirection)) {
                                _tmpVelocityVectorMaxSpeedAndDirection = null;
                            } else {
                                _tmpVelocityVectorMaxSpeedAndDirection = _cursor.getString(_cursorIndexOfVelocityVectorMaxSpeedAndDirection);
                            }
                            final Double _tmpPaceAvgMinutesPerKilometer;
                            if (_cursor.isNull(_cursorIndexOfPaceAvgMinutesPerKilometer)) {
                                _tmpPaceAvgMinutesPerKilometer = null;
                            } else {
                                _tmpPaceAvgMinutesPerKilometer = _cursor.getDouble(_cursorIndexOfPaceAvgMinutesPerKilometer);
                            }
                            final Double _tmpPaceMaxMinutesPerKilometer;
                            if (_cursor.isNull(_cursorIndexOfPaceMaxMinutesPerKilometer)) {
                                _tmpPaceMaxMinutesPerKilometer = null;
                            } else {
                                _tmpPaceMaxMinutesPerKilometer = _cursor.getDouble(_cursorIndexOfPaceMaxMinutesPerKilometer);
                            }
                            final Double _tmpCadenceAvgRpm;
                            if (_cursor.isNull(_cursorIndexOfCadenceAvgRpm)) {
                                _tmpCadenceAvgRpm = null;
                            } else {
                                _tmpCadenceAvgRpm = _cursor.getDouble(_cursorIndexOfCadenceAvgRpm);
                            }
                            final Double _tmpCadenceMaxRpm;
                            if (_cursor.isNull(_cursorIndexOfCadenceMaxRpm)) {
                                _tmpCadenceMaxRpm = null;
                            } else {
                                _tmpCadenceMaxRpm = _cursor.getDouble(_cursorIndexOfCadenceMaxRpm);
                            }
                            final Double _tmpTorqueAvgNewtonMeters;
                            if (_cursor.isNull(_cursorIndexOfTorqueAvgNewtonMeters)) {
                                _tmpTorqueAvgNewtonMeters = null;
                            } else {
                                _tmpTorqueAvgNewtonMeters = _cursor.getDouble(_cursorIndexOfTorqueAvgNewtonMeters);
                            }
                            final Double _tmpTorqueMaxNewtonMeters;
                            if (_cursor.isNull(_cursorIndexOfTorqueMaxNewtonMeters)) {
                                _tmpTorqueMaxNewtonMeters = null;
                            } else {
                                _tmpTorqueMaxNewtonMeters = _cursor.getDouble(_cursorIndexOfTorqueMaxNewtonMeters);
                            }
                            final Double _tmpPowerAvgWattsNumber;
                            if (_cursor.isNull(_cursorIndexOfPowerAvgWattsNumber)) {
                                _tmpPowerAvgWattsNumber = null;
                            } else {
                                _tmpPowerAvgWattsNumber = _cursor.getDouble(_cursorIndexOfPowerAvgWattsNumber);
                            }
                            final Double _tmpPowerMaxWattsNumber;
                            if (_cursor.isNull(_cursorIndexOfPowerMaxWattsNumber)) {
                                _tmpPowerMaxWattsNumber = null;
                            } else {
                                _tmpPowerMaxWattsNumber = _cursor.getDouble(_cursorIndexOfPowerMaxWattsNumber);
                            }
                            // The start, centroid and end positions and the polyline summary are
                            // stored as strings. The granular latitude and longitude samples
                            // instead come, as doubles, from __fetchRelationshipPositionLatLng.
                            final String _tmpPositionStartLatLngDeg;
                            if (_cursor.isNull(_cursorIndexOfPositionStartLatLngDeg)) {
                                _tmpPositionStartLatLngDeg = null;
                            } else {
                                _tmpPositionStartLatLngDeg = _cursor.getString(_cursorIndexOfPositionStartLatLngDeg);
                            }
                            final String _tmpPositionCentroidLatLngDeg;
                            if (_cursor.isNull(_cursorIndexOfPositionCentroidLatLngDeg)) {
                                _tmpPositionCentroidLatLngDeg = null;
                            } else {
                                _tmpPositionCentroidLatLngDeg = _cursor.getString(_cursorIndexOfPositionCentroidLatLngDeg);
                            }
                            final String _tmpPositionEndLatLngDeg;
                            if (_cursor.isNull(_cursorIndexOfPositionEndLatLngDeg)) {
                                _tmpPositionEndLatLngDeg = null;
                            } else {
                                _tmpPositionEndLatLngDeg = _cursor.getString(_cursorIndexOfPositionEndLatLngDeg);
                            }
                            final String _tmpPositionPolylineMapDataSummaryString;
                            if (_cursor.isNull(_cursorIndexOfPositionPolylineMapDataSummaryString)) {
                                _tmpPositionPolylineMapDataSummaryString = null;
                            } else {
                                _tmpPositionPolylineMapDataSummaryString = _cursor.getString(_cursorIndexOfPositionPolylineMapDataSummaryString);
                            }
                            // Saturation and VO2 max are Double. The seven stress values after
                            // them are Integer.
                            final Double _tmpSaturationAvgPercentage;
                            if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                                _tmpSaturationAvgPercentage = null;
                            } else {
                                _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
                            }
                            final Double _tmpVo2MaxMlPerMinPerKg;
                            if (_cursor.isNull(_cursorIndexOfVo2MaxMlPerMinPerKg)) {
                                _tmpVo2MaxMlPerMinPerKg = null;
                            } else {
                                _tmpVo2MaxMlPerMinPerKg = _cursor.getDouble(_cursorIndexOfVo2MaxMlPerMinPerKg);
                            }
                            final Integer _tmpStressAtRestDurationSeconds;
                            if (_cursor.isNull(_cursorIndexOfStressAtRestDurationSeconds)) {
                                _tmpStressAtRestDurationSeconds = null;
                            } else {
                                _tmpStressAtRestDurationSeconds = _cursor.getInt(_cursorIndexOfStressAtRestDurationSeconds);
                            }
                            final Integer _tmpStressDurationSeconds;
                            if (_cursor.isNull(_cursorIndexOfStressDurationSeconds)) {
                                _tmpStressDurationSeconds = null;
                            } else {
                                _tmpStressDurationSeconds = _cursor.getInt(_cursorIndexOfStressDurationSeconds);
                            }
                            final Integer _tmpLowStressDurationSeconds;
                            if (_cursor.isNull(_cursorIndexOfLowStressDurationSeconds)) {
                                _tmpLowStressDurationSeconds = null;
                            } else {
                                _tmpLowStressDurationSeconds = _cursor.getInt(_cursorIndexOfLowStressDurationSeconds);
                            }
                            final Integer _tmpMediumStressDurationSeconds;
                            if (_cursor.isNull(_cursorIndexOfMediumStressDurationSeconds)) {
                                _tmpMediumStressDurationSeconds = null;
                            } else {
                                _tmpMediumStressDurationSeconds = _cursor.getInt(_cursorIndexOfMediumStressDurationSeconds);
                            }
                            final Integer _tmpHighStressDurationSeconds;
                            if (_cursor.isNull(_cursorIndexOfHighStressDurationSeconds)) {
                                _tmpHighStressDurationSeconds = null;
                            } else {
                                _tmpHighStressDurationSeconds = _cursor.getInt(_cursorIndexOfHighStressDurationSeconds);
                            }
                            final Integer _tmpStressAvgLevelNumber;
                            if (_cursor.isNull(_cursorIndexOfStressAvgLevelNumber)) {
                                _tmpStressAvgLevelNumber = null;
                            } else {
                                _tmpStressAvgLevelNumber = _cursor.getInt(_cursorIndexOfStressAvgLevelNumber);
                            }
                            final Integer _tmpStressMaxLevelNumber;
                            if (_cursor.isNull(_cursorIndexOfStressMaxLevelNumber)) {
                                _tmpStressMaxLevelNumber = null;
                            } else {
                                _tmpStressMaxLevelNumber = _cursor.getInt(_cursorIndexOfStressMaxLevelNumber);
                            }
                            // The arguments are positional and follow the same sequence as the
                            // column index lookups at the top of the callable. Adding or moving a
                            // column means changing the lookup, the read block and this argument
                            // list together. Two neighbouring Integer or Double arguments can be
                            // swapped without any compile error.
                            _tmpPhysicalEvent = new PhysicalEventEntity(_tmpId,_tmpDateTime,_tmpUserID,_tmpSourceOfData,_tmpWasTheUserUnderPhysicalActivity,_tmpActivityStartTimeDateTime,_tmpActivityEndTimeDateTime,_tmpActivityDurationSeconds,_tmpActivityTypeName,_tmpActiveSeconds,_tmpRestSeconds,_tmpLowIntensitySeconds,_tmpModerateIntensitySeconds,_tmpVigorousIntensitySeconds,_tmpInactivitySeconds,_tmpContinuousInactivePeriodsNumber,_tmpActivityStrainLevelNumber,_tmpActivityWorkKilojoules,_tmpActivityEnergyKilojoules,_tmpActivityEnergyPlannedKilojoules,_tmpCaloriesNetIntakeKilocalories,_tmpCaloriesExpenditureKilocalories,_tmpCaloriesNetActiveKilocalories,_tmpCaloriesBasalMetabolicRateKilocalories,_tmpFatPercentageOfCaloriesPercentage,_tmpCarbohydratePercentageOfCaloriesPercentage,_tmpProteinPercentageOfCaloriesPercentage,_tmpStepsNumber,_tmpWalkedDistanceMeters,_tmpTraveledDistanceMeters,_tmpFloorsClimbedNumber,_tmpElevationAvgAltitudeMeters,_tmpElevationMinimumAltitudeMeters,_tmpElevationMaxAltitudeMeters,_tmpElevationLossActualAltitudeMeters,_tmpElevationGainActualAltitudeMeters,_tmpElevationPlannedGainMeters,_tmpSwimmingNumStrokesNumber,_tmpSwimmingNumLapsNumber,_tmpSwimmingPoolLengthMeters,_tmpSwimmingTotalDistanceMeters,_tmpHrMaxBpm,_tmpHrMinimumBpm,_tmpHrAvgBpm,_tmpHrRestingBpm,_tmpHrvAvgRmssdNumber,_tmpHrvAvgSdnnNumber,_tmpSpeedNormalizedMetersPerSecond,_tmpSpeedAvgMetersPerSecond,_tmpSpeedMaxMetersPerSecond,_tmpVelocityVectorAvgSpeedAndDirection,_tmpVelocityVectorMaxSpeedAndDirection,_tmpPaceAvgMinutesPerKilometer,_tmpPaceMaxMinutesPerKilometer,_tmpCadenceAvgRpm,_tmpCadenceMaxRpm,_tmpTorqueAvgNewtonMeters,_tmpTorqueMaxNewtonMeters,_tmpPowerAvgWattsNumber,_tmpPowerMaxWattsNumber,_tmpPositionStartLatLngDeg,_tmpPositionCentroidLatLngDeg,_tmpPositionEndLatLngDeg,_tmpPositionPolylineMapDataSummaryString,_tmpSaturationAvgPercentage,_tmpVo2MaxMlPerMinPerKg,_tmpStressAtRestDurationSeconds,_tmpStressDurationSeconds,_tmpLowStressDurationSeconds,_tmpMediumStressDurationSeconds,_tmpHighStressDurationSeconds,_tmpStressAvgLevelNumber,_tmpStressMaxLevelNumber);
                            ArrayList<ActivityLevelEntity> _tmpActivityLevelCollection;
                            final String _tmpKey_18;
                            // The key is read again from the id column so the lookup finds the
                            // list the first pass created for this row.
                            _tmpKey_18 = _cursor.getString(_cursorIndexOfId);
                            _tmpActivityLevelCollection = _collectionActivityLevel.get(_tmpKey_18);
                            // The first pass put every id from this cursor into each map, so the
                            // lookup returns a list. This fallback only guarantees a non-null list
                            // if a key were ever missing.
                            if (_tmpActivityLevelCollection == null) {
                                _tmpActivityLevelCollection = new ArrayList<ActivityLevelEntity>();
                            }
                            ArrayList<StepsPerMinuteEntity> _tmpStepsCollection;
                            final String _tmpKey_19;
                            _tmpKey_19 = _cursor.getString(_cursorIndexOfId);
                            _tmpStepsCollection = _collectionSteps.get(_tmpKey_19);
                            if (_tmpStepsCollection == null) {
                                _tmpStepsCollection = new ArrayList<StepsPerMinuteEntity>();
                            }
                            ArrayList<TraveledDistanceGranularDataMetersEntity> _tmpTraveledDistanceCollection;
                            final String _tmpKey_20;
                            _tmpKey_20 = _cursor.getString(_cursorIndexOfId);
                            _tmpTraveledDistanceCollection = _collectionTraveledDistance.get(_tmpKey_20);
                            if (_tmpTraveledDistanceCollection == null) {
                                _tmpTraveledDistanceCollection = new ArrayList<TraveledDistanceGranularDataMetersEntity>();
                            }
                            ArrayList<FloorsClimbedEntity> _tmpFloorsClimbedCollection;
                            final String _tmpKey_21;
                            _tmpKey_21 = _cursor.getString(_cursorIndexOfId);
                            _tmpFloorsClimbedCollection = _collectionFloorsClimbed.get(_tmpKey_21);
                            if (_tmpFloorsClimbedCollection == null) {
                                _tmpFloorsClimbedCollection = new ArrayList<FloorsClimbedEntity>();
                            }
                            ArrayList<ElevationEntity> _tmpElevationCollection;
                            final String _tmpKey_22;
                            _tmpKey_22 = _cursor.getString(_cursorIndexOfId);
                            _tmpElevationCollection = _collectionElevation.get(_tmpKey_22);
                            if (_tmpElevationCollection == null) {
                                _tmpElevationCollection = new ArrayList<ElevationEntity>();
                            }
                            ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpSwimmingDistanceCollection;
                            final String _tmpKey_23;
                            _tmpKey_23 = _cursor.getString(_cursorIndexOfId);
                            _tmpSwimmingDistanceCollection = _collectionSwimmingDistance.get(_tmpKey_23);
                            if (_tmpSwimmingDistanceCollection == null) {
                                _tmpSwimmingDistanceCollection = new ArrayList<SwimmingDistanceGranularDataMetersEntity>();
                            }
                            // The heart-rate list for this row. The same lookup-and-fallback step
                            // is repeated for each remaining map.
                            ArrayList<HrGranularDataBpmEntity> _tmpHeartRateCollection;
                            final String _tmpKey_24;
                            _tmpKey_24 = _cursor.getString(_cursorIndexOfId);
                            _tmpHeartRateCollection = _collectionHeartRate.get(_tmpKey_24);
                            if (_tmpHeartRateCollection == null) {
                                _tmpHeartRateCollection = new ArrayList<HrGranularDataBpmEntity>();
                            }
                            ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnCollection;
                            final String _tmpKey_25;
                            _tmpKey_25 = _cursor.getString(_cursorIndexOfId);
                            _tmpHrvSdnnCollection = _collectionHrvSdnn.get(_tmpKey_25);
                            if (_tmpHrvSdnnCollection == null) {
                                _tmpHrvSdnnCollection = new ArrayList<HrvSdnnGranularDataNumberEntity>();
                            }
                            ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdCollection;
                            final String _tmpKey_26;
                            _tmpKey_26 = _cursor.getString(_cursorIndexOfId);
                            _tmpHrvRmssdCollection = _collectionHrvRmssd.get(_tmpKey_26);
                            if (_tmpHrvRmssdCollection == null) {
                                _tmpHrvRmssdCollection = new ArrayList<HrvRmssdGranularDataNumberEntity>();
                            }
                            ArrayList<SpeedEntity> _tmpSpeedCollection;
                            final String _tmpKey_27;
                            _tmpKey_27 = _cursor.getString(_cursorIndexOfId);
                            _tmpSpeedCollection = _collectionSpeed.get(_tmpKey_27);
                            if (_tmpSpeedCollection == null) {
                                _tmpSpeedCollection = new ArrayList<SpeedEntity>();
                            }
                            ArrayList<CadenceGranularDataRpmEntity> _tmpCadenceCollection;
                            final String _tmpKey_28;
                            _tmpKey_28 = _cursor.getString(_cursorIndexOfId);
                            _tmpCadenceCollection = _collectionCadence.get(_tmpKey_28);
                            if (_tmpCadenceCollection == null) {
                                _tmpCadenceCollection = new ArrayList<CadenceGranularDataRpmEntity>();
                            }
                            ArrayList<TorqueGranularDataNewtonMetersEntity> _tmpTorqueCollection;
                            final String _tmpKey_29;
                            _tmpKey_29 = _cursor.getString(_cursorIndexOfId);
                            _tmpTorqueCollection = _collectionTorque.get(_tmpKey_29);
                            if (_tmpTorqueCollection == null) {
                                _tmpTorqueCollection = new ArrayList<TorqueGranularDataNewtonMetersEntity>();
                            }
                            ArrayList<LapGranularDataLapsNumberEntity> _tmpLapsCollection;
                            final String _tmpKey_30;
                            _tmpKey_30 = _cursor.getString(_cursorIndexOfId);
                            _tmpLapsCollection = _collectionLaps.get(_tmpKey_30);
                            if (_tmpLapsCollection == null) {
                                _tmpLapsCollection = new ArrayList<LapGranularDataLapsNumberEntity>();
                            }
                            ArrayList<PowerEntity> _tmpPowerCollection;
                            final String _tmpKey_31;
                            _tmpKey_31 = _cursor.getString(_cursorIndexOfId);
                            _tmpPowerCollection = _collectionPower.get(_tmpKey_31);
                            if (_tmpPowerCollection == null) {
                                _tmpPowerCollection = new ArrayList<PowerEntity>();
                            }
                            // The position list for this row. It holds
                            // PositionGranularDataLatLngDegEntity samples appended by the position
                            // helper.
                            ArrayList<PositionGranularDataLatLngDegEntity> _tmpPositionLatLngCollection;
                            final String _tmpKey_32;
                            _tmpKey_32 = _cursor.getString(_cursorIndexOfId);
                            _tmpPositionLatLngCollection = _collectionPositionLatLng.get(_tmpKey_32);
                            if (_tmpPositionLatLngCollection == null) {
                                _tmpPositionLatLngCollection = new ArrayList<PositionGranularDataLatLngDegEntity>();
                            }
                            ArrayList<SaturationEntity> _tmpSaturationCollection;
                            final String _tmpKey_33;
                            _tmpKey_33 = _cursor.getString(_cursorIndexOfId);
                            _tmpSaturationCollection = _collectionSaturation.get(_tmpKey_33);
                            if (_tmpSaturationCollection == null) {
                                _tmpSaturationCollection = new ArrayList<SaturationEntity>();
                            }
                            ArrayList<Vo2Entity> _tmpVo2Collection;
                            final String _tmpKey_34;
                            _tmpKey_34 = _cursor.getString(_cursorIndexOfId);
                            _tmpVo2Collection = _collectionVo2.get(_tmpKey_34);
                            if (_tmpVo2Collection == null) {
                                _tmpVo2Collection = new ArrayList<Vo2Entity>();
                            }
                            ArrayList<Tss1To500ScoreEntity> _tmpTssCollection;
                            final String _tmpKey_35;
                            _tmpKey_35 = _cursor.getString(_cursorIndexOfId);
                            _tmpTssCollection = _collectionTss.get(_tmpKey_35);
                            if (_tmpTssCollection == null) {
                                _tmpTssCollection = new ArrayList<Tss1To500ScoreEntity>();
                            }
                            // The eighteen lists are passed in the same order in which the maps
                            // were declared and the helpers were called. An event with no child
                            // rows gets empty lists here, never null ones.
                            _item = new CompletePhysicalEvent(_tmpPhysicalEvent,_tmpActivityLevelCollection,_tmpStepsCollection,_tmpTraveledDistanceCollection,_tmpFloorsClimbedCollection,_tmpElevationCollection,_tmpSwimmingDistanceCollection,_tmpHeartRateCollection,_tmpHrvSdnnCollection,_tmpHrvRmssdCollection,_tmpSpeedCollection,_tmpCadenceCollection,_tmpTorqueCollection,_tmpLapsCollection,_tmpPowerCollection,_tmpPositionLatLngCollection,_tmpSaturationCollection,_tmpVo2Collection,_tmpTssCollection);
                            _result.add(_item);
                        }
                        // The transaction is marked successful even though nothing was written, so
                        // endTransaction commits rather than rolls back. A failure anywhere above
                        // skips this step, and the finally blocks still clean up.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor and the statement are released before the transaction ends,
                        // on both the success path and the failure path.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // Runs last, after the cursor and statement are released, and ends the
                    // transaction opened at the start of call.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Appends rows of position_granular_data_lat_lng_deg to the list in _map whose key equals each
     * row's ownerId, changing the lists in place and returning nothing. Unlike the other child
     * tables, this one has no tb_ prefix. It also returns six columns, with lat and lng read as
     * doubles. It is called once from getPending after the first pass, and from itself once per
     * chunk when the key set is large.
     */
    public final void __fetchRelationshipPositionLatLng(
            final ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>> _map) {
        // keySet is a view of _map's keys. Its size sets both the placeholder count in the SQL and
        // the number of arguments bound below.
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map means there are no event ids. Returning here avoids building a statement
        // with an empty IN list, and the lists keep the state getPending gave them.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunking example: 2500 keys produce calls with 999, 999 and 502 keys. _tmpIndex
            // reaches 999 at the 999th key and again at the 1998th key, and each time a call is
            // made and a fresh map is started. The loop then ends with _tmpIndex at 502, and the
            // trailing call handles those keys.
            ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map stores references to the same ArrayList objects as _map. Rows
                // appended during the recursive call therefore land in the lists that getPending
                // later reads.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The recursive call receives at most 999 keys, so it skips this branch and
                    // queries directly. The recursion is never more than one level deep.
                    __fetchRelationshipPositionLatLng(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<PositionGranularDataLatLngDegEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the remainder. When the key count is an exact multiple of 999, _tmpIndex is
            // 0 here and no empty call is made; for example, 1998 keys produce exactly two calls.
            if (_tmpIndex > 0) {
                __fetchRelationshipPositionLatLng(_tmpInnerMap);
            }
            // Returns once chunking is done, so the full key set is not also bound into a single
            // statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is the constant prefix followed by the IN list that SqlPlaceholders.appendInList
        // appends. acquire receives the key count as its argument count, and the binding loop
        // fills positions 1 through that count, so the list has to hold one placeholder per key.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`lat`,`lng` FROM `position_granular_data_lat_lng_deg` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // SQLite bind positions start at 1, hence the starting value. The loop iterates the same
        // key set whose size was passed to acquire, so the number of bound arguments matches the
        // statement.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL. In SQL, ownerId IN (NULL) matches no row, so the list
            // for such a key stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs on __db inside the transaction that getPending opened. false is passed as the
        // maybeCopy flag.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Finds the column used to route each row to its list. getColumnIndex returns -1
            // instead of throwing when the column is absent.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // With no ownerId column no row can be routed, so the method returns. The finally
            // block still closes the cursor, and the lists are left as they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Constant positions that mirror the SELECT list: id, dateTime, ownerId,
            // intervalDurationSeconds, lat, lng. If the SELECT is reordered without changing
            // these, values are read from the wrong columns.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfLat = 4;
            final int _cursorIndexOfLng = 5;
            while (_cursor.moveToNext()) {
                // Routes the row to its event's list by ownerId. For a chunked call, _map here is
                // the chunk map, whose keys are exactly the ones bound into this query.
                final ArrayList<PositionGranularDataLatLngDegEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                // A null lookup skips the row instead of creating a new map entry, so _map's key
                // set does not change while rows are read.
                if (_tmpRelation != null) {
                    final PositionGranularDataLatLngDegEntity _item_1;
                    final int _tmpId;
                    // The sample's own id is read as an int. It is separate from ownerId, which is
                    // what links the sample to a parent event.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    // lat and lng are primitive doubles read without an isNull check; only ownerId
                    // is null-checked in this helper.
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    // Constructor order is id, dateTime, ownerId, intervalDurationSeconds, lat,
                    // lng, matching the column positions above.
                    _item_1 = new PositionGranularDataLatLngDegEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpLat,_tmpLng);
                    // Rows are appended in cursor order. The query has no ORDER BY, so the list
                    // order is whatever SQLite returns.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed whether the loop finishes, the early return fires, or a read throws.
            _cursor.close();
        }
    }

    /**
     * Loads rows of tb_activity_level_granular_data_number into the lists of _map by ownerId. Four
     * columns are selected, there is no interval column, and activityLevel is read as an int. The
     * empty check, chunking, binding and routing steps are the same as in the other helpers; only
     * the SQL, the column positions and the entity constructor differ.
     */
    public final void __fetchRelationshipActivityLevels(
            final ArrayMap<String, ArrayList<ActivityLevelEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to query, and the lists keep the empty state getPending
        // gave them.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each chunk map is presized to 999 entries, which is the most it holds before being
            // handed off.
            ArrayMap<String, ArrayList<ActivityLevelEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityLevelEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk _map by position, from 0 to size minus 1. The values
                // copied are references, so appends made during the recursive call affect the
                // original lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Called when a chunk is full. For example, with 1000 keys this call receives
                    // keys at positions 0 to 998, and the trailing call receives position 999
                    // alone.
                    __fetchRelationshipActivityLevels(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityLevelEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipActivityLevels(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The table and column list here determine the constant positions read below: id 0,
        // dateTime 1, ownerId 2, activityLevel 3.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`activityLevel` FROM `tb_activity_level_granular_data_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        int _argIndex = 1;
        // Binds each key in key-set order at consecutive positions starting from 1. A null key
        // becomes NULL and matches nothing.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The routing column is looked up by name, even though its position is also hard-coded
            // below as 2.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfActivityLevel = 3;
            while (_cursor.moveToNext()) {
                // The lookup uses the map this call received. For a chunked call that is the chunk
                // map, so only the keys bound into this query can match.
                final ArrayList<ActivityLevelEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ActivityLevelEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpActivityLevel;
                    // activityLevel is a primitive int, so it is read without an isNull check.
                    _tmpActivityLevel = _cursor.getInt(_cursorIndexOfActivityLevel);
                    // This constructor takes dateTime, ownerId, id, activityLevel, with id third.
                    // Most sibling entities instead take id first, so the order has to be checked
                    // per entity.
                    _item_1 = new ActivityLevelEntity(_tmpDateTime,_tmpOwnerId,_tmpId,_tmpActivityLevel);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is released here. The statement acquired above is not released in this
            // method.
            _cursor.close();
        }
    }

    /**
     * Fills cadence lists from tb_cadence_granular_data_rpm for the keys in _map. Five columns are
     * selected, and cadenceRpm is read as a double. The steps are the same as in the other
     * helpers: empty check, chunking above 999 keys, binding every key, then routing rows by
     * ownerId into the existing lists.
     */
    public final void __fetchRelationshipCadence(
            final ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set returns before any statement is acquired.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // The branch is taken only above 999 keys. Exactly 999 keys still go through the
            // single-query path below.
            ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies key and list reference together, so the chunk map points at the same
                // lists getPending holds.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Each full chunk is queried before the next one is started, so at most 999
                    // arguments are bound per statement.
                    __fetchRelationshipCadence(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<CadenceGranularDataRpmEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // A non-zero _tmpIndex means a partial chunk is left. For example, 1500 keys leave 501
            // keys for this call.
            if (_tmpIndex > 0) {
                __fetchRelationshipCadence(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id 0, dateTime 1, ownerId 2, intervalDurationSeconds 3,
        // cadenceRpm 4.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`cadenceRpm` FROM `tb_cadence_granular_data_rpm` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        int _argIndex = 1;
        // Iteration order of the key set decides which key goes to which placeholder. Since every
        // placeholder is in one IN list, that order does not affect which rows match.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // A missing ownerId column ends the method without changing any list.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfCadenceRpm = 4;
            while (_cursor.moveToNext()) {
                // A row is added only to the list of the event it belongs to, and rows whose
                // ownerId has no list in this map are skipped.
                final ArrayList<CadenceGranularDataRpmEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final CadenceGranularDataRpmEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpCadenceRpm;
                    // The cadence value is a primitive double, and the interval duration before it
                    // is a primitive int.
                    _tmpCadenceRpm = _cursor.getDouble(_cursorIndexOfCadenceRpm);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // cadenceRpm.
                    _item_1 = new CadenceGranularDataRpmEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpCadenceRpm);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills elevation lists from tb_elevation_granular_data_meters for the keys in _map. Five
     * columns are read, and the last one, elevationChange, is read as a double. The same empty
     * check, chunking, binding and routing apply as in the other helpers.
     */
    public final void __fetchRelationshipElevation(
            final ArrayMap<String, ArrayList<ElevationEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Nothing to load when there are no event ids.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // A fresh chunk map is made for each group of 999 keys. The old one is not cleared and
            // reused, because the recursive call has already finished with it.
            ArrayMap<String, ArrayList<ElevationEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ElevationEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk map holds references to the lists in _map, so elevation rows appended
                // during the recursive call reach the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipElevation(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ElevationEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries any keys left over after the last full chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipElevation(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The selected column is elevationChange. The SELECT list determines positions 0 to 4 used
        // below.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange` FROM `tb_elevation_granular_data_meters` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Bind positions run from 1 up to the key count, one per key.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // If the column is absent, the lists stay unchanged and the cursor is still closed.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            // The SELECT names the column elevationChange while this local carries a different
            // name; only position 4 matters for the read.
            final int _cursorIndexOfElevationChangeMeters = 4;
            while (_cursor.moveToNext()) {
                // Each row's ownerId selects the list it joins; a missing list means the row is
                // skipped.
                final ArrayList<ElevationEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ElevationEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpElevationChangeMeters;
                    _tmpElevationChangeMeters = _cursor.getDouble(_cursorIndexOfElevationChangeMeters);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds, elevation
                    // change.
                    _item_1 = new ElevationEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpElevationChangeMeters);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed on every exit from the try block.
            _cursor.close();
        }
    }

    /**
     * Fills floors-climbed lists from tb_floors_climbed_granular_data_floors. floorsClimbed is
     * read as a double, which matches the Double floorsClimbedNumber on the parent row. The same
     * chunking and routing rules apply as in the other helpers.
     */
    public final void __fetchRelationshipFloorsClimbed(
            final ArrayMap<String, ArrayList<FloorsClimbedEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early when _map has no keys.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each chunk is presized to the chunk limit, 999.
            ArrayMap<String, ArrayList<FloorsClimbedEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<FloorsClimbedEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies by position, so the chunk map's values are the original list references.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A full chunk is queried at once. Rows for its keys land in the shared lists
                    // before the next chunk starts.
                    __fetchRelationshipFloorsClimbed(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FloorsClimbedEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Trailing partial chunk. It is skipped when the key count divides evenly by 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipFloorsClimbed(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // floorsClimbed.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed` FROM `tb_floors_climbed_granular_data_floors` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // One argument is bound per key, in key-set order, starting at position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // If ownerId cannot be found, no row can be matched to a list, so the method exits.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfFloorsClimbed = 4;
            while (_cursor.moveToNext()) {
                // Uses the ownerId read with getString as the lookup key.
                final ArrayList<FloorsClimbedEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final FloorsClimbedEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpFloorsClimbed;
                    // floorsClimbed is read as a primitive double without a null check.
                    _tmpFloorsClimbed = _cursor.getDouble(_cursorIndexOfFloorsClimbed);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // floorsClimbed.
                    _item_1 = new FloorsClimbedEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpFloorsClimbed);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills heart-rate lists from tb_hr_granular_data_bpm. Only four columns are selected, with no
     * interval duration, and hrBpm is read as an int. Otherwise it follows the same empty-check,
     * chunking, binding and routing steps as the other helpers.
     */
    public final void __fetchRelationshipHeartRate(
            final ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set skips the query entirely.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Presized chunk map, handed to the recursive call when full.
            ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies the reference to each list, not the list itself, so appends are shared
                // with the caller.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The recursive call goes straight to the query because its map has at most
                    // 999 keys.
                    __fetchRelationshipHeartRate(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the final partial chunk. For example, 1200 keys give one call with 999 keys
            // and one with 201.
            if (_tmpIndex > 0) {
                __fetchRelationshipHeartRate(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id 0, dateTime 1, ownerId 2, hrBpm 3.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Binding starts at 1, and the loop runs once per key.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Returns without touching any list if the routing column is missing.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfHrBpm = 3;
            while (_cursor.moveToNext()) {
                // The row joins the list of its parent event, matched by ownerId.
                final ArrayList<HrGranularDataBpmEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final HrGranularDataBpmEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpHrBpm;
                    // hrBpm is a primitive int read without a null check.
                    _tmpHrBpm = _cursor.getInt(_cursorIndexOfHrBpm);
                    // Like ActivityLevelEntity, this constructor takes dateTime, ownerId, id and
                    // then the value, with id third.
                    _item_1 = new HrGranularDataBpmEntity(_tmpDateTime,_tmpOwnerId,_tmpId,_tmpHrBpm);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills RMSSD lists from tb_hrv_rmssd_granular_data_number. Four columns are selected with no
     * interval column, and hrvRmssd is read as a double. The same empty check, chunking, binding
     * and routing are used as in the other helpers.
     */
    public final void __fetchRelationshipHrvRmssd(
            final ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query and no change to any list.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for groups of up to 999 keys.
            ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Key and list reference are copied together by position, so rows appended in the
                // recursive call reach the original lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries one full chunk; the recursion stops there because the chunk does not
                    // exceed 999.
                    __fetchRelationshipHrvRmssd(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Remaining keys after the last full chunk, if any.
            if (_tmpIndex > 0) {
                __fetchRelationshipHrvRmssd(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, hrvRmssd.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Fills placeholders 1 through the key count in key-set order.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Without an ownerId column the rows cannot be routed, so the method stops.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfHrvRmssd = 3;
            while (_cursor.moveToNext()) {
                // Routes by ownerId to the matching event's list, skipping rows with no match.
                final ArrayList<HrvRmssdGranularDataNumberEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final HrvRmssdGranularDataNumberEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final double _tmpHrvRmssd;
                    // hrvRmssd is a primitive double.
                    _tmpHrvRmssd = _cursor.getDouble(_cursorIndexOfHrvRmssd);
                    // Unlike the heart-rate and activity-level entities, this constructor takes id
                    // first: id, dateTime, ownerId, hrvRmssd.
                    _item_1 = new HrvRmssdGranularDataNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpHrvRmssd);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map with rows from tb_hrv_sdnn_granular_data_number whose ownerId is a
     * key. The rows become HrvSdnnGranularDataNumberEntity objects. Four columns are read and there is no interval
     * column.
     */
    public final void __fetchRelationshipHrvSdnn(
            final ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _map) {
        // The same empty-check and chunking rules apply here as in the other helpers.
        final Set<String> __mapKeySet = _map.keySet();
        // Returns before any statement is built when there are no event ids.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each chunk map holds at most 999 keys before it is queried.
            ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // References to the original lists are copied, so rows are appended where
                // getPending will read them.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A full chunk is queried immediately, and a new map is started for the next
                    // keys.
                    __fetchRelationshipHrvSdnn(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles a final partial chunk, if one remains.
            if (_tmpIndex > 0) {
                __fetchRelationshipHrvSdnn(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id 0, dateTime 1, ownerId 2, hrvSdnn 3.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Binds keys in key-set order, starting at position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // A missing ownerId column leaves every list unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfHrvSdnn = 3;
            while (_cursor.moveToNext()) {
                // Uses this call's map. In a chunked call that map holds only the keys bound into
                // this statement.
                final ArrayList<HrvSdnnGranularDataNumberEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final HrvSdnnGranularDataNumberEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final double _tmpHrvSdnn;
                    // hrvSdnn is a primitive double read without a null check.
                    _tmpHrvSdnn = _cursor.getDouble(_cursorIndexOfHrvSdnn);
                    // HrvSdnnGranularDataNumberEntity takes id, dateTime, ownerId, hrvSdnn in that order.
                    _item_1 = new HrvSdnnGranularDataNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpHrvSdnn);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Released on every path out of the try block.
            _cursor.close();
        }
    }

    /**
     * Fills lap lists from tb_lap_granular_data_laps_number. Five columns are selected, and laps
     * is read as an int. The empty check, chunking above 999 keys, binding and routing by ownerId
     * are the same as in the other helpers.
     */
    public final void __fetchRelationshipLaps(
            final ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns at once when there is no key to look up.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // A new chunk map is created for each group of up to 999 keys.
            ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Position-based copying of keys and list references from _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk. That recursive call sees at most 999 keys and does not
                    // chunk again.
                    __fetchRelationshipLaps(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<LapGranularDataLapsNumberEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // The remainder chunk. When the key count divides evenly by 999 there is nothing left
            // and no call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipLaps(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds, laps.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`laps` FROM `tb_lap_granular_data_laps_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // One bound argument per key, starting at 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // If ownerId is absent, the rows cannot be routed and the method ends.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfLaps = 4;
            while (_cursor.moveToNext()) {
                // Looks up the parent event's list by the row's ownerId.
                final ArrayList<LapGranularDataLapsNumberEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final LapGranularDataLapsNumberEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final int _tmpLaps;
                    // laps is a primitive int; the interval duration before it is also an int.
                    _tmpLaps = _cursor.getInt(_cursorIndexOfLaps);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds, laps.
                    _item_1 = new LapGranularDataLapsNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpLaps);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills power lists from tb_power_granular_data_watts_number. Five columns are selected, and
     * powerWatts is read as a double. The same chunking and routing apply as in the other helpers,
     * so a key set of any size is loaded in groups of at most 999.
     */
    public final void __fetchRelationshipPower(
            final ArrayMap<String, ArrayList<PowerEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map presized to the 999-key limit.
            ArrayMap<String, ArrayList<PowerEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PowerEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Carries list references into the chunk so appends are shared.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries and discards the full chunk, then continues with a fresh map.
                    __fetchRelationshipPower(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<PowerEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles keys left over after the last full chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipPower(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // powerWatts.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`powerWatts` FROM `tb_power_granular_data_watts_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Keys are bound in the same order the IN list placeholders appear.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Exits, leaving every list untouched, when ownerId is not in the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfPowerWatts = 4;
            while (_cursor.moveToNext()) {
                // Each row goes to the list of the event whose id equals its ownerId.
                final ArrayList<PowerEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final PowerEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpPowerWatts;
                    // powerWatts is a primitive double.
                    _tmpPowerWatts = _cursor.getDouble(_cursorIndexOfPowerWatts);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // powerWatts.
                    _item_1 = new PowerEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpPowerWatts);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills saturation lists from tb_saturation_granular_data_percentage. Four columns are
     * selected with no interval column, and saturationPercentage is read as a double. Chunking,
     * binding and routing follow the same pattern as the other helpers.
     */
    public final void __fetchRelationshipSaturation(
            final ArrayMap<String, ArrayList<SaturationEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Empty key set: return before acquiring a statement.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for up to 999 keys.
            ArrayMap<String, ArrayList<SaturationEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SaturationEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Positional copy of key and list reference.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A full chunk is loaded at this point, and the next keys go into a new map.
                    __fetchRelationshipSaturation(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SaturationEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial chunk, if any keys are left.
            if (_tmpIndex > 0) {
                __fetchRelationshipSaturation(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, saturationPercentage.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Binding starts at position 1 and advances once per key.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // If the routing column is missing, no list is changed.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfSaturationPercentage = 3;
            while (_cursor.moveToNext()) {
                // Finds the list for the row's ownerId and skips the row if there is none.
                final ArrayList<SaturationEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final SaturationEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final double _tmpSaturationPercentage;
                    // saturationPercentage is a primitive double.
                    _tmpSaturationPercentage = _cursor.getDouble(_cursorIndexOfSaturationPercentage);
                    // Constructor order: id, dateTime, ownerId, saturationPercentage.
                    _item_1 = new SaturationEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpSaturationPercentage);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills speed lists from tb_speed_granular_data_meters_per_second. Five columns are selected,
     * and speedMetersPerSecond is read as a double. Same steps as the other helpers: empty check,
     * chunking, binding, routing.
     */
    public final void __fetchRelationshipSpeed(
            final ArrayMap<String, ArrayList<SpeedEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Nothing to do without keys.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map sized for the 999-key limit.
            ArrayMap<String, ArrayList<SpeedEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SpeedEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies references so the recursive call appends to the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Loads one full chunk of speed samples.
                    __fetchRelationshipSpeed(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SpeedEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads any remaining keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipSpeed(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // speedMetersPerSecond.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`speedMetersPerSecond` FROM `tb_speed_granular_data_meters_per_second` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Keys are bound from position 1 onward.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Missing ownerId column: return and leave the lists as they are.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfSpeedMetersPerSecond = 4;
            while (_cursor.moveToNext()) {
                // Routes the row to its event's list by ownerId.
                final ArrayList<SpeedEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final SpeedEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpSpeedMetersPerSecond;
                    // speedMetersPerSecond is a primitive double.
                    _tmpSpeedMetersPerSecond = _cursor.getDouble(_cursorIndexOfSpeedMetersPerSecond);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // speedMetersPerSecond.
                    _item_1 = new SpeedEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSpeedMetersPerSecond);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills per-minute step lists from tb_steps_granular_data_steps_per_min. Five columns are
     * selected, and steps is read as an int. The empty check, chunking, binding and routing are
     * the same as in the other helpers.
     */
    public final void __fetchRelationshipSteps(
            final ArrayMap<String, ArrayList<StepsPerMinuteEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set means no statement is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for up to 999 keys.
            ArrayMap<String, ArrayList<StepsPerMinuteEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<StepsPerMinuteEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Position-based copy; the values are the caller's list references.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk, then starts a new one.
                    __fetchRelationshipSteps(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<StepsPerMinuteEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the trailing partial chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipSteps(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds, steps.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM `tb_steps_granular_data_steps_per_min` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // One argument per key, bound in key-set order from position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Without ownerId no step row can be routed, so the method returns.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfSteps = 4;
            while (_cursor.moveToNext()) {
                // Looks up the list of the parent event by ownerId.
                final ArrayList<StepsPerMinuteEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final StepsPerMinuteEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final int _tmpSteps;
                    // steps is a primitive int read without a null check.
                    _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds, steps.
                    _item_1 = new StepsPerMinuteEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSteps);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills swimming-distance lists from tb_swimming_distance_granular_data_meters. Five columns
     * are selected, and swimmingDistanceMeters is read as a double. Chunking and routing follow
     * the pattern of the other helpers.
     */
    public final void __fetchRelationshipSwimmingDistance(
            final ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early with no keys.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for up to 999 keys.
            ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies key and list reference by position.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk and starts the next.
                    __fetchRelationshipSwimmingDistance(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the leftover keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipSwimmingDistance(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // swimmingDistanceMeters.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters` FROM `tb_swimming_distance_granular_data_meters` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Binds each key once, from position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Returns without changes if ownerId is not present.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfSwimmingDistanceMeters = 4;
            while (_cursor.moveToNext()) {
                // Routes by ownerId and skips rows without a list.
                final ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final SwimmingDistanceGranularDataMetersEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpSwimmingDistanceMeters;
                    // swimmingDistanceMeters is a primitive double.
                    _tmpSwimmingDistanceMeters = _cursor.getDouble(_cursorIndexOfSwimmingDistanceMeters);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // swimmingDistanceMeters.
                    _item_1 = new SwimmingDistanceGranularDataMetersEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSwimmingDistanceMeters);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills torque lists from tb_torque_granular_data_newton_meters. Five columns are selected,
     * and torqueNewtonMeters is read as a double. The same empty check, chunking, binding and
     * routing apply as in the other helpers.
     */
    public final void __fetchRelationshipTorque(
            final ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys, no query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map sized for 999 keys.
            ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Shares the caller's lists with the chunk map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Loads one full chunk before continuing.
                    __fetchRelationshipTorque(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TorqueGranularDataNewtonMetersEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the remaining keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipTorque(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // torqueNewtonMeters.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`torqueNewtonMeters` FROM `tb_torque_granular_data_newton_meters` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Bind positions start at 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Missing ownerId: stop and leave the lists unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfTorqueNewtonMeters = 4;
            while (_cursor.moveToNext()) {
                // Finds the parent event's list by ownerId.
                final ArrayList<TorqueGranularDataNewtonMetersEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TorqueGranularDataNewtonMetersEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpTorqueNewtonMeters;
                    // torqueNewtonMeters is a primitive double.
                    _tmpTorqueNewtonMeters = _cursor.getDouble(_cursorIndexOfTorqueNewtonMeters);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // torqueNewtonMeters.
                    _item_1 = new TorqueGranularDataNewtonMetersEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpTorqueNewtonMeters);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills traveled-distance lists from tb_traveled_distance_granular_data_meters. Five columns
     * are selected, and traveledDistanceMeters is read as a double. The same chunking and routing
     * apply as in the other helpers.
     */
    public final void __fetchRelationshipTraveledDistance(
            final ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early when there are no event ids.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for up to 999 keys.
            ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Position-based copy of keys and list references.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk.
                    __fetchRelationshipTraveledDistance(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the final partial chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipTraveledDistance(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // traveledDistanceMeters.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters` FROM `tb_traveled_distance_granular_data_meters` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // One bound argument per key, starting at 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Exits without changes if ownerId is absent.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfTraveledDistanceMeters = 4;
            while (_cursor.moveToNext()) {
                // Routes each row to its event's list.
                final ArrayList<TraveledDistanceGranularDataMetersEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TraveledDistanceGranularDataMetersEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final double _tmpTraveledDistanceMeters;
                    // traveledDistanceMeters is a primitive double.
                    _tmpTraveledDistanceMeters = _cursor.getDouble(_cursorIndexOfTraveledDistanceMeters);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // traveledDistanceMeters.
                    _item_1 = new TraveledDistanceGranularDataMetersEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpTraveledDistanceMeters);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills score lists from tb_tss_granular_data_1_500_score_number. Five columns are selected,
     * and tss1To500Score is read as an int. Empty check, chunking, binding and routing are the
     * same as in the other helpers.
     */
    public final void __fetchRelationshipTss(
            final ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means nothing to load.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map sized for 999 keys.
            ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<Tss1To500ScoreEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies list references, so scores appended in the recursive call are visible to
                // getPending.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk.
                    __fetchRelationshipTss(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Tss1To500ScoreEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the remaining keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipTss(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, intervalDurationSeconds,
        // tss1To500Score.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`tss1To500Score` FROM `tb_tss_granular_data_1_500_score_number` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // Binds keys in order from position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Missing ownerId column: return without changes.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfIntervalDurationSeconds = 3;
            final int _cursorIndexOfTss1To500Score = 4;
            while (_cursor.moveToNext()) {
                // Finds the list for the row's ownerId.
                final ArrayList<Tss1To500ScoreEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final Tss1To500ScoreEntity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final int _tmpIntervalDurationSeconds;
                    _tmpIntervalDurationSeconds = _cursor.getInt(_cursorIndexOfIntervalDurationSeconds);
                    final int _tmpTss1To500Score;
                    // The score is a primitive int; nothing here checks or clamps its range.
                    _tmpTss1To500Score = _cursor.getInt(_cursorIndexOfTss1To500Score);
                    // Constructor order: id, dateTime, ownerId, intervalDurationSeconds,
                    // tss1To500Score.
                    _item_1 = new Tss1To500ScoreEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpTss1To500Score);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills VO2 lists from tb_vo2_granular_data_ml_per_min. Four columns are selected with no
     * interval column, and vo2MlPerMin is read as a double. It is the last helper getPending
     * calls, and it uses the same chunking and routing as the others.
     */
    public final void __fetchRelationshipVo2(
            final ArrayMap<String, ArrayList<Vo2Entity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns early without keys.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Chunk map for up to 999 keys.
            ArrayMap<String, ArrayList<Vo2Entity>> _tmpInnerMap = new ArrayMap<String, ArrayList<Vo2Entity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies key and list reference by position.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Queries a full chunk.
                    __fetchRelationshipVo2(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<Vo2Entity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the remaining keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipVo2(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions follow this SELECT: id, dateTime, ownerId, vo2MlPerMin.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(SqlPlaceholders.appendInList(_stringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (",
                __mapKeySet, _stringBuilder), __mapKeySet.size());
        // One argument per key, from position 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ownerId");
            // Missing ownerId column: stop with the lists unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfDateTime = 1;
            final int _cursorIndexOfOwnerId = 2;
            final int _cursorIndexOfVo2MlPerMin = 3;
            while (_cursor.moveToNext()) {
                // Routes by ownerId and skips rows with no list.
                final ArrayList<Vo2Entity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final Vo2Entity _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final long _tmpDateTime;
                    _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                    final String _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                    }
                    final double _tmpVo2MlPerMin;
                    // vo2MlPerMin is a primitive double.
                    _tmpVo2MlPerMin = _cursor.getDouble(_cursorIndexOfVo2MlPerMin);
                    // Constructor order: id, dateTime, ownerId, vo2MlPerMin.
                    _item_1 = new Vo2Entity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpVo2MlPerMin);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed on every exit, which includes the early return above.
            _cursor.close();
        }
    }
}
