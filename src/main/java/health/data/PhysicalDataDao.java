/*
 * Reads and writes physical activity summaries in a Room database held in a RookQueueDatabase,
 * exposing Kotlin suspend-style calls that take a Continuation. insert stores one
 * PhysicalSummaryEntity through SummaryInserter inside a transaction. getAll loads every row of
 * tb_physical_summaries in one transaction and works in stages: it reads each summary id into
 * thirteen ArrayMaps, each id mapped to an empty list. Each map then goes to a matching fetch
 * method, which queries one granular table by ownerId and appends rows to those same lists.
 * Finally getAll rewinds the cursor and builds one PhysicalSummaryWithDetails per row from the
 * filled lists. getByOwnerId hands its work to DatabaseTaskCallable.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ScaleDao. Each public operation returns Object and takes a Kotlin Continuation, which
 * is how a Kotlin suspend function appears from Java, so a Kotlin caller suspends until
 * CoroutinesRoom.execute has run the callable and resumed it with the result or the thrown
 * exception.
 */
public final class PhysicalDataDao implements ScaleDao {
   /**
    * The one database every query and transaction in this class runs against. The constructor also
    * hands it to both statement helpers, so they target the same database as the reads here.
    */
   public final RookQueueDatabase __db;
   /**
    * Created once in the constructor and reused by every insert call rather than built per
    * operation. insert calls its insert(summary) only between the beginTransaction and
    * endTransaction calls it makes itself.
    */
   public final SummaryInserter __insertAdapterOfSummary;
   /**
    * Created once per DAO with the same database and the same literal argument as the inserter.
    */
   public final DeleteByDateOrIdStatement __preparedStmtOfDeleteByDateOrId;

   /**
    * Wires both statement helpers to the given database once, so each later call reuses the same
    * helper objects instead of creating new ones.
    */
   public PhysicalDataDao(RookQueueDatabase __db) {
            this.__db = __db;
            this.__insertAdapterOfSummary = new SummaryInserter(__db, 1);
            this.__preparedStmtOfDeleteByDateOrId = new DeleteByDateOrIdStatement(__db, 1);
   }

   /**
    * Suspends the caller while CoroutinesRoom.execute runs the insert, wraps it in an explicit
    * begin and end pair, and resumes the caller with Unit once the transaction has ended, or with
    * the exception if the insert threw.
    */
   @Override
   public final Object insert(final PhysicalSummaryEntity summary, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
            // The true argument is execute's inTransaction flag. $completion is the Kotlin
            // continuation that later receives Unit or the thrown exception, so this method's own
            // return value is whatever execute hands back for the suspension.
            return androidx.room.CoroutinesRoom.execute(
                    __db, true,
                    (Callable<kotlin.Unit>) () -> {
                        // Local alias of the shared database field. It is used only for the three
                        // transaction calls around the insert.
                        final androidx.room.RoomDatabase _database = __db;
                        _database.beginTransaction();
                        try {
                            // If the inserter throws, control jumps straight to the finally block
                            // without reaching setTransactionSuccessful. endTransaction then
                            // closes the transaction unmarked, so the row is not committed and the
                            // exception travels back to the caller through the continuation.
                            __insertAdapterOfSummary.insert(summary);
                            // Must sit after the insert and before endTransaction. Marking success
                            // earlier would commit even when the insert failed, and leaving it out
                            // would make endTransaction discard the inserted row.
                            _database.setTransactionSuccessful();
                            return kotlin.Unit.INSTANCE;
                        } finally {
                            // Runs on both paths, after a normal return and after a throw. This
                            // balances the beginTransaction above, so the transaction is always
                            // closed, whatever the inserter did.
                            _database.endTransaction();
                        }
                    }, $completion);
   }

   /**
    * Builds the whole result inside one transaction. Example with summaries a and b: each of the
    * thirteen maps starts as {a:[], b:[]}. fetchStepsGranularData may turn its map into
    * {a:[s1,s2], b:[]}. The second cursor pass then gives a the list [s1,s2] and b an empty list
    * rather than null. Every summary therefore comes back with thirteen non-null lists, possibly
    * empty. An empty table yields an empty result list, and the fetch methods return at once on
    * empty key sets.
    */
   @Override
   public final Object getAll(final kotlin.coroutines.Continuation<? super List<PhysicalSummaryWithDetails>> $completion) {
      // The SQL has no placeholders, so the bind-argument count is 0. Every column is selected and
      // then found by name below, so the column order of the table does not matter to this method.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_physical_summaries", 0);
      // Passed to execute so that cancelling the calling coroutine can also cancel the query
      // running on the database.
      CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
      // inTransaction is true here as well. The callable opens its own transaction on top, so the
      // summary read and all thirteen child queries run inside one begin and end bracket.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<List<PhysicalSummaryWithDetails>>() {
         public List<PhysicalSummaryWithDetails> call() throws Exception {
            final androidx.room.RoomDatabase _database = __db;
            // setTransactionSuccessful comes at the very end of the work, and endTransaction sits
            // in the outer finally. Together they bracket the first pass, the thirteen fetches and
            // the second pass as one unit.
            _database.beginTransaction();
            try {
               // The same cursor is walked twice, once to collect keys and once to build results.
               // It must therefore allow moving back to the start, which moveToPosition(-1) below
               // relies on.
               Cursor _cursor = androidx.room.util.DBUtil.query(_database, _statement, true);
               try {
                  // getColumnIndexOrThrow makes a missing summary column fail the whole call with
                  // an exception. The fetch methods differ: they quietly return when their ownerId
                  // column cannot be found.
                  int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                  int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                  int _cursorIndexOfSourceOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                  int _cursorIndexOfStepsPerDayNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsPerDayNumber");
                  int _cursorIndexOfActiveStepsPerDayNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeStepsPerDayNumber");
                  int _cursorIndexOfWalkedDistanceMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "walkedDistanceMeters");
                  int _cursorIndexOfTraveledDistanceMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "traveledDistanceMeters");
                  int _cursorIndexOfFloorsClimbedNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "floorsClimbedNumber");
                  int _cursorIndexOfElevationAvgAltitudeMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationAvgAltitudeMeters");
                  int _cursorIndexOfElevationMinimumAltitudeMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMinimumAltitudeMeters");
                  int _cursorIndexOfElevationMaxAltitudeMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationMaxAltitudeMeters");
                  int _cursorIndexOfElevationLossActualAltitudeMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationLossActualAltitudeMeters");
                  int _cursorIndexOfElevationGainActualAltitudeMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationGainActualAltitudeMeters");
                  int _cursorIndexOfElevationPlannedGainMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elevationPlannedGainMeters");
                  int _cursorIndexOfSwimmingStrokesNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingStrokesNumber");
                  int _cursorIndexOfSwimmingNumLapsNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingNumLapsNumber");
                  int _cursorIndexOfSwimmingPoolLengthMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingPoolLengthMeters");
                  int _cursorIndexOfSwimmingTotalDistanceMeters = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "swimmingTotalDistanceMeters");
                  int _cursorIndexOfSaturationAvgPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
                  int _cursorIndexOfVo2MaxMlPerMinPerKg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vo2MaxMlPerMinPerKg");
                  int _cursorIndexOfActiveSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeSeconds");
                  int _cursorIndexOfRestSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restSeconds");
                  int _cursorIndexOfLowIntensitySeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lowIntensitySeconds");
                  int _cursorIndexOfModerateIntensitySeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moderateIntensitySeconds");
                  int _cursorIndexOfVigorousIntensitySeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vigorousIntensitySeconds");
                  int _cursorIndexOfInactivitySeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inactivitySeconds");
                  int _cursorIndexOfContinuousInactivePeriodsNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "continuousInactivePeriodsNumber");
                  int _cursorIndexOfCaloriesNetIntakeKilocalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetIntakeKilocalories");
                  int _cursorIndexOfCaloriesExpenditureKilocalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesExpenditureKilocalories");
                  int _cursorIndexOfCaloriesNetActiveKilocalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesNetActiveKilocalories");
                  int _cursorIndexOfCaloriesBasalMetabolicRateKilocalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesBasalMetabolicRateKilocalories");
                  int _cursorIndexOfHrMaxBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
                  int _cursorIndexOfHrMinimumBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
                  int _cursorIndexOfHrAvgBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
                  int _cursorIndexOfHrRestingBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
                  int _cursorIndexOfHrvAvgRmssd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssd");
                  int _cursorIndexOfHrvAvgSdnn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnn");
                  int _cursorIndexOfStressAtRestDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stressAtRestDurationSeconds");
                  int _cursorIndexOfStressDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stressDurationSeconds");
                  int _cursorIndexOfLowStressDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lowStressDurationSeconds");
                  int _cursorIndexOfMediumStressDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumStressDurationSeconds");
                  int _cursorIndexOfHighStressDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highStressDurationSeconds");
                  int _cursorIndexOfStressAvgLevelNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stressAvgLevelNumber");
                  int _cursorIndexOfStressMaxLevelNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stressMaxLevelNumber");
                  // One map per child relation, keyed by summary id. Each list is created once in
                  // the first pass, filled in place by its fetch method, and then handed as the
                  // same object to the result. Nothing copies a list between stages, so the fetch
                  // results reach the caller only through these shared references.
                  final androidx.collection.ArrayMap<String, ArrayList<StepsEntity>> _collectionStepsPerHr = new androidx.collection.ArrayMap<String, ArrayList<StepsEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>> _collectionActiveStepsPerHr = new androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _collectionTraveledDistance = new androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>> _collectionFloorsClimbed = new androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>> _collectionElevation = new androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _collectionSwimmingDistance = new androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> _collectionSaturation = new androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> _collectionVo2 = new androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>> _collectionActivityLevel = new androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHrBpm = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvSdnn = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvRmssd = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>();
                  final androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>> _collectionStress = new androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>>();
                  // First pass: only the id column is read. Every summary id becomes a key in all
                  // thirteen maps with its own empty list, which gives the fetch methods the
                  // complete set of owners to query.
                  while (_cursor.moveToNext()) {
                     // The id is read through getString, and the same read repeats for each map
                     // below. The cursor has not moved, so every _tmpKey_n in one iteration holds
                     // the same value.
                     final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                     // The get-then-put pattern keeps one list per id. If two rows ever carried
                     // the same id, the second row would find the first row's list, and both
                     // results would later receive that same list object.
                     ArrayList<StepsEntity> _tmpRelation = _collectionStepsPerHr.get(_tmpKey);
                     if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<StepsEntity>();
                        _collectionStepsPerHr.put(_tmpKey, _tmpRelation);
                     }
                     // Repeats the same get-then-put step for the active-steps map. The same key
                     // yields a separate list, because each relation keeps its own map.
                     final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<ActiveStepsGranularDataStepsPerHrEntity> _tmpRelation_1 = _collectionActiveStepsPerHr.get(_tmpKey_1);
                     if (_tmpRelation_1 == null) {
                        _tmpRelation_1 = new ArrayList<ActiveStepsGranularDataStepsPerHrEntity>();
                        _collectionActiveStepsPerHr.put(_tmpKey_1, _tmpRelation_1);
                     }
                     final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<TraveledDistanceGranularDataMetersEntity> _tmpRelation_2 = _collectionTraveledDistance.get(_tmpKey_2);
                     if (_tmpRelation_2 == null) {
                        _tmpRelation_2 = new ArrayList<TraveledDistanceGranularDataMetersEntity>();
                        _collectionTraveledDistance.put(_tmpKey_2, _tmpRelation_2);
                     }
                     final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<FloorsClimbedEntity> _tmpRelation_3 = _collectionFloorsClimbed.get(_tmpKey_3);
                     if (_tmpRelation_3 == null) {
                        _tmpRelation_3 = new ArrayList<FloorsClimbedEntity>();
                        _collectionFloorsClimbed.put(_tmpKey_3, _tmpRelation_3);
                     }
                     final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<ElevationEntity> _tmpRelation_4 = _collectionElevation.get(_tmpKey_4);
                     if (_tmpRelation_4 == null) {
                        _tmpRelation_4 = new ArrayList<ElevationEntity>();
                        _collectionElevation.put(_tmpKey_4, _tmpRelation_4);
                     }
                     final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpRelation_5 = _collectionSwimmingDistance.get(_tmpKey_5);
                     if (_tmpRelation_5 == null) {
                        _tmpRelation_5 = new ArrayList<SwimmingDistanceGranularDataMetersEntity>();
                        _collectionSwimmingDistance.put(_tmpKey_5, _tmpRelation_5);
                     }
                     final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<SaturationEntity> _tmpRelation_6 = _collectionSaturation.get(_tmpKey_6);
                     if (_tmpRelation_6 == null) {
                        _tmpRelation_6 = new ArrayList<SaturationEntity>();
                        _collectionSaturation.put(_tmpKey_6, _tmpRelation_6);
                     }
                     final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<Vo2Entity> _tmpRelation_7 = _collectionVo2.get(_tmpKey_7);
                     if (_tmpRelation_7 == null) {
                        _tmpRelation_7 = new ArrayList<Vo2Entity>();
                        _collectionVo2.put(_tmpKey_7, _tmpRelation_7);
                     }
                     final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<ActivityLevelEntity> _tmpRelation_8 = _collectionActivityLevel.get(_tmpKey_8);
                     if (_tmpRelation_8 == null) {
                        _tmpRelation_8 = new ArrayList<ActivityLevelEntity>();
                        _collectionActivityLevel.put(_tmpKey_8, _tmpRelation_8);
                     }
                     final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<HrGranularDataBpmEntity> _tmpRelation_9 = _collectionHrBpm.get(_tmpKey_9);
                     if (_tmpRelation_9 == null) {
                        _tmpRelation_9 = new ArrayList<HrGranularDataBpmEntity>();
                        _collectionHrBpm.put(_tmpKey_9, _tmpRelation_9);
                     }
                     final String _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<HrvSdnnGranularDataNumberEntity> _tmpRelation_10 = _collectionHrvSdnn.get(_tmpKey_10);
                     if (_tmpRelation_10 == null) {
                        _tmpRelation_10 = new ArrayList<HrvSdnnGranularDataNumberEntity>();
                        _collectionHrvSdnn.put(_tmpKey_10, _tmpRelation_10);
                     }
                     final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<HrvRmssdGranularDataNumberEntity> _tmpRelation_11 = _collectionHrvRmssd.get(_tmpKey_11);
                     if (_tmpRelation_11 == null) {
                        _tmpRelation_11 = new ArrayList<HrvRmssdGranularDataNumberEntity>();
                        _collectionHrvRmssd.put(_tmpKey_11, _tmpRelation_11);
                     }
                     final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<StressGranularDataScoreNumberEntity> _tmpRelation_12 = _collectionStress.get(_tmpKey_12);
                     if (_tmpRelation_12 == null) {
                        _tmpRelation_12 = new ArrayList<StressGranularDataScoreNumberEntity>();
                        _collectionStress.put(_tmpKey_12, _tmpRelation_12);
                     }
                  }
                  // Rewinds the cursor to before the first row so that the second moveToNext loop
                  // starts again at row one. Without this, the second loop would see no rows and
                  // getAll would return an empty list even when summaries exist.
                  _cursor.moveToPosition(-1);
                  // The thirteen fetches must run after the key-collecting pass and before the
                  // result pass, because they need the full key set and the result pass reads the
                  // lists they fill. Their order among themselves does not matter, since each one
                  // touches only its own map and its own table.
                  fetchStepsGranularData(_collectionStepsPerHr);
                  fetchActiveStepsGranularData(_collectionActiveStepsPerHr);
                  fetchTraveledDistanceGranularData(_collectionTraveledDistance);
                  fetchFloorsClimbedGranularData(_collectionFloorsClimbed);
                  fetchElevationGranularData(_collectionElevation);
                  fetchSwimmingDistanceGranularData(_collectionSwimmingDistance);
                  fetchSaturationGranularData(_collectionSaturation);
                  fetchVo2GranularData(_collectionVo2);
                  fetchActivityLevelGranularData(_collectionActivityLevel);
                  fetchHrGranularData(_collectionHrBpm);
                  fetchHrvSdnnGranularData(_collectionHrvSdnn);
                  fetchHrvRmssdGranularData(_collectionHrvRmssd);
                  fetchStressGranularData(_collectionStress);
                  // Sized to the summary row count, because the loop below adds exactly one
                  // PhysicalSummaryWithDetails per cursor row.
                  final List<PhysicalSummaryWithDetails> _result = new ArrayList<PhysicalSummaryWithDetails>(_cursor.getCount());
                  // Second pass over the same rows. Each row's scalar columns become a
                  // PhysicalSummaryEntity, and the row's id selects the already filled lists from
                  // the thirteen maps.
                  while (_cursor.moveToNext()) {
                     final PhysicalSummaryEntity _item;
                     final String _tmpId;
                     // Each nullable column is checked with isNull first, so a SQL NULL becomes a
                     // Java null in the String, Integer or Double rather than a default value such
                     // as 0.
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                     }
                     final long _tmpDateTime;
                     // dateTime is read straight into a primitive long with no isNull check. It is
                     // the only scalar column in this loop whose Java type cannot hold null.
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
                     // Count-like columns are read into boxed Integer and measurements into boxed
                     // Double. getInt and getDouble run only after isNull has ruled out NULL,
                     // which keeps "no value" apart from a real zero.
                     final Integer _tmpStepsPerDayNumber;
                     if (_cursor.isNull(_cursorIndexOfStepsPerDayNumber)) {
                        _tmpStepsPerDayNumber = null;
                     } else {
                        _tmpStepsPerDayNumber = _cursor.getInt(_cursorIndexOfStepsPerDayNumber);
                     }
                     final Integer _tmpActiveStepsPerDayNumber;
                     if (_cursor.isNull(_cursorIndexOfActiveStepsPerDayNumber)) {
                        _tmpActiveStepsPerDayNumber = null;
                     } else {
                        _tmpActiveStepsPerDayNumber = _cursor.getInt(_cursorIndexOfActiveStepsPerDayNumber);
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
                     // floorsClimbedNumber is held as a Double, not an Integer, so fractional
                     // values survive. The granular FloorsClimbedEntity rows likewise read their
                     // value with getDouble.
                     final Double _tmpFloorsClimbedNumber;
                     if (_cursor.isNull(_cursorIndexOfFloorsClimbedNumber)) {
                        _tmpFloorsClimbedNumber = null;
                     } else {
                        _tmpFloorsClimbedNumber = _cursor.getDouble(_cursorIndexOfFloorsClimbedNumber);
                     }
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
                     final Integer _tmpSwimmingStrokesNumber;
                     if (_cursor.isNull(_cursorIndexOfSwimmingStrokesNumber)) {
                        _tmpSwimmingStrokesNumber = null;
                     } else {
                        _tmpSwimmingStrokesNumber = _cursor.getInt(_cursorIndexOfSwimmingStrokesNumber);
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
                     final Double _tmpHrvAvgRmssd;
                     if (_cursor.isNull(_cursorIndexOfHrvAvgRmssd)) {
                        _tmpHrvAvgRmssd = null;
                     } else {
                        _tmpHrvAvgRmssd = _cursor.getDouble(_cursorIndexOfHrvAvgRmssd);
                     }
                     final Double _tmpHrvAvgSdnn;
                     if (_cursor.isNull(_cursorIndexOfHrvAvgSdnn)) {
                        _tmpHrvAvgSdnn = null;
                     } else {
                        _tmpHrvAvgSdnn = _cursor.getDouble(_cursorIndexOfHrvAvgSdnn);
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
                     // The arguments follow the constructor's parameter order, which must match
                     // the 45 values read above one for one. Adding a summary column means adding
                     // its index lookup, its read here, and an argument at the matching position.
                     _item = new PhysicalSummaryEntity(_tmpId,_tmpDateTime,_tmpUserID,_tmpSourceOfData,_tmpStepsPerDayNumber,_tmpActiveStepsPerDayNumber,_tmpWalkedDistanceMeters,_tmpTraveledDistanceMeters,_tmpFloorsClimbedNumber,_tmpElevationAvgAltitudeMeters,_tmpElevationMinimumAltitudeMeters,_tmpElevationMaxAltitudeMeters,_tmpElevationLossActualAltitudeMeters,_tmpElevationGainActualAltitudeMeters,_tmpElevationPlannedGainMeters,_tmpSwimmingStrokesNumber,_tmpSwimmingNumLapsNumber,_tmpSwimmingPoolLengthMeters,_tmpSwimmingTotalDistanceMeters,_tmpSaturationAvgPercentage,_tmpVo2MaxMlPerMinPerKg,_tmpActiveSeconds,_tmpRestSeconds,_tmpLowIntensitySeconds,_tmpModerateIntensitySeconds,_tmpVigorousIntensitySeconds,_tmpInactivitySeconds,_tmpContinuousInactivePeriodsNumber,_tmpCaloriesNetIntakeKilocalories,_tmpCaloriesExpenditureKilocalories,_tmpCaloriesNetActiveKilocalories,_tmpCaloriesBasalMetabolicRateKilocalories,_tmpHrMaxBpm,_tmpHrMinimumBpm,_tmpHrAvgBpm,_tmpHrRestingBpm,_tmpHrvAvgRmssd,_tmpHrvAvgSdnn,_tmpStressAtRestDurationSeconds,_tmpStressDurationSeconds,_tmpLowStressDurationSeconds,_tmpMediumStressDurationSeconds,_tmpHighStressDurationSeconds,_tmpStressAvgLevelNumber,_tmpStressMaxLevelNumber);
                     ArrayList<StepsEntity> _tmpStepsPerHrList;
                     // Looks up the list filled for this row's id. The key is read with the same
                     // getString call as in the first pass, so it finds the entry created there.
                     final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                     _tmpStepsPerHrList = _collectionStepsPerHr.get(_tmpKey_13);
                     // Falls back to a new empty list, so the result never holds null for a
                     // relation. The first pass stored a list for every id read from this cursor,
                     // so the lookup normally succeeds and this branch stays a guard.
                     if (_tmpStepsPerHrList == null) {
                        _tmpStepsPerHrList = new ArrayList<StepsEntity>();
                     }
                     ArrayList<ActiveStepsGranularDataStepsPerHrEntity> _tmpActiveStepsPerHrList;
                     final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                     _tmpActiveStepsPerHrList = _collectionActiveStepsPerHr.get(_tmpKey_14);
                     if (_tmpActiveStepsPerHrList == null) {
                        _tmpActiveStepsPerHrList = new ArrayList<ActiveStepsGranularDataStepsPerHrEntity>();
                     }
                     ArrayList<TraveledDistanceGranularDataMetersEntity> _tmpTraveledDistanceList;
                     final String _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
                     _tmpTraveledDistanceList = _collectionTraveledDistance.get(_tmpKey_15);
                     if (_tmpTraveledDistanceList == null) {
                        _tmpTraveledDistanceList = new ArrayList<TraveledDistanceGranularDataMetersEntity>();
                     }
                     ArrayList<FloorsClimbedEntity> _tmpFloorsClimbedList;
                     final String _tmpKey_16 = _cursor.getString(_cursorIndexOfId);
                     _tmpFloorsClimbedList = _collectionFloorsClimbed.get(_tmpKey_16);
                     if (_tmpFloorsClimbedList == null) {
                        _tmpFloorsClimbedList = new ArrayList<FloorsClimbedEntity>();
                     }
                     ArrayList<ElevationEntity> _tmpElevationList;
                     final String _tmpKey_17 = _cursor.getString(_cursorIndexOfId);
                     _tmpElevationList = _collectionElevation.get(_tmpKey_17);
                     if (_tmpElevationList == null) {
                        _tmpElevationList = new ArrayList<ElevationEntity>();
                     }
                     ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpSwimmingDistanceMetersList;
                     final String _tmpKey_18 = _cursor.getString(_cursorIndexOfId);
                     _tmpSwimmingDistanceMetersList = _collectionSwimmingDistance.get(_tmpKey_18);
                     if (_tmpSwimmingDistanceMetersList == null) {
                        _tmpSwimmingDistanceMetersList = new ArrayList<SwimmingDistanceGranularDataMetersEntity>();
                     }
                     ArrayList<SaturationEntity> _tmpSaturationPercentageList;
                     final String _tmpKey_19 = _cursor.getString(_cursorIndexOfId);
                     _tmpSaturationPercentageList = _collectionSaturation.get(_tmpKey_19);
                     if (_tmpSaturationPercentageList == null) {
                        _tmpSaturationPercentageList = new ArrayList<SaturationEntity>();
                     }
                     ArrayList<Vo2Entity> _tmpVo2MlPerMinList;
                     final String _tmpKey_20 = _cursor.getString(_cursorIndexOfId);
                     _tmpVo2MlPerMinList = _collectionVo2.get(_tmpKey_20);
                     if (_tmpVo2MlPerMinList == null) {
                        _tmpVo2MlPerMinList = new ArrayList<Vo2Entity>();
                     }
                     ArrayList<ActivityLevelEntity> _tmpActivityLevelList;
                     final String _tmpKey_21 = _cursor.getString(_cursorIndexOfId);
                     _tmpActivityLevelList = _collectionActivityLevel.get(_tmpKey_21);
                     if (_tmpActivityLevelList == null) {
                        _tmpActivityLevelList = new ArrayList<ActivityLevelEntity>();
                     }
                     ArrayList<HrGranularDataBpmEntity> _tmpHrBpmList;
                     final String _tmpKey_22 = _cursor.getString(_cursorIndexOfId);
                     _tmpHrBpmList = _collectionHrBpm.get(_tmpKey_22);
                     if (_tmpHrBpmList == null) {
                        _tmpHrBpmList = new ArrayList<HrGranularDataBpmEntity>();
                     }
                     ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvSdnnList;
                     final String _tmpKey_23 = _cursor.getString(_cursorIndexOfId);
                     _tmpHrvSdnnList = _collectionHrvSdnn.get(_tmpKey_23);
                     if (_tmpHrvSdnnList == null) {
                        _tmpHrvSdnnList = new ArrayList<HrvSdnnGranularDataNumberEntity>();
                     }
                     ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvRmssdList;
                     final String _tmpKey_24 = _cursor.getString(_cursorIndexOfId);
                     _tmpHrvRmssdList = _collectionHrvRmssd.get(_tmpKey_24);
                     if (_tmpHrvRmssdList == null) {
                        _tmpHrvRmssdList = new ArrayList<HrvRmssdGranularDataNumberEntity>();
                     }
                     ArrayList<StressGranularDataScoreNumberEntity> _tmpStressList;
                     final String _tmpKey_25 = _cursor.getString(_cursorIndexOfId);
                     _tmpStressList = _collectionStress.get(_tmpKey_25);
                     if (_tmpStressList == null) {
                        _tmpStressList = new ArrayList<StressGranularDataScoreNumberEntity>();
                     }
                     // The thirteen lists are passed in the same order in which the maps were
                     // declared. The constructor order and this argument order must stay in step
                     // if a relation is added or moved.
                     _result.add(new PhysicalSummaryWithDetails(_item,_tmpStepsPerHrList,_tmpActiveStepsPerHrList,_tmpTraveledDistanceList,_tmpFloorsClimbedList,_tmpElevationList,_tmpSwimmingDistanceMetersList,_tmpSaturationPercentageList,_tmpVo2MlPerMinList,_tmpActivityLevelList,_tmpHrBpmList,_tmpHrvSdnnList,_tmpHrvRmssdList,_tmpStressList));
                  }
                  // Reached only after every row has been built. An exception anywhere above skips
                  // this call, so endTransaction closes the transaction unmarked and the exception
                  // propagates instead of a partial list being returned.
                  _database.setTransactionSuccessful();
                  return _result;
               } finally {
                  // Closes the cursor before the transaction ends, on the success path and the
                  // failure path alike, so the cursor never outlives the transaction it was read
                  // in.
                  _cursor.close();
                  // Releases the query object only after the cursor that used it has been closed.
                  _statement.release();
               }
            } finally {
               // The outer finally balances beginTransaction even when the summary query fails
               // before any cursor exists, because the inner finally is only entered once a cursor
               // has been obtained.
               _database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Hands the whole lookup to DatabaseTaskCallable, passing this DAO and ownerId unchanged.
    * $completion goes to CoroutinesRoom.execute along with it.
    */
   @Override
   public final Object getByOwnerId(final String ownerId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
      // Runs with inTransaction true, like insert. The callable receives this DAO, the literal 4
      // and ownerId, and the caller resumes with whatever that callable returns, typed here as
      // Unit.
      return androidx.room.CoroutinesRoom.execute(__db, true, new DatabaseTaskCallable(this, 4, ownerId), $completion);
   }

   /**
    * Appends StepsEntity rows from tb_steps_granular_data_steps_per_hr to the list stored under
    * each row's ownerId in _map. It returns nothing; results arrive only by changing those lists.
    * The lists must be non-null, and they are only appended to, never cleared, so calling twice
    * with the same map would duplicate rows. The other twelve fetch methods keep this same
    * contract, each with its own table, columns and entity type.
    */
   public final void fetchStepsGranularData(final androidx.collection.ArrayMap<String, ArrayList<StepsEntity>> _map) {
      // A raw Set view of the map's keys. It is iterated below to bind the arguments, so its
      // iteration order decides which key lands at which bind position.
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      // An empty map has no owners to look up, so the method returns before building a query with
      // an empty IN list.
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Worked example with 2500 keys. _tmpIndex reaches 999 at the 999th and 1998th key; each
         // time a full 999-key map goes to a recursive call and a new map is started. The loop
         // ends with 502 keys pending, which the check below sends in a final call. Each recursive
         // call holds at most 999 keys, so it skips this branch and runs the query.
         androidx.collection.ArrayMap<String, ArrayList<StepsEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StepsEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            // The inner map holds the very same list objects as _map. Rows appended during the
            // recursive call therefore land in the lists that getAll reads later; copying the
            // lists here would lose those rows.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // Exactly 999 keys make a full batch. Since 999 is not greater than 999, the recursive
            // call takes the query path rather than splitting again.
            if (_tmpIndex == 999) {
               fetchStepsGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StepsEntity>>(999);
               _tmpIndex = 0;
            }
         }
         // Sends the last partial batch. When the key count is an exact multiple of 999, such as
         // 1998, this is skipped, because _tmpIndex was just reset to 0 after the final full
         // batch.
         if (_tmpIndex > 0) {
            fetchStepsGranularData(_tmpInnerMap);
         }
         // Returns here so that the outer call, with its key count above 999, does not also query
         // every key at once after the batches have already filled the lists.
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // The SQL text ends at the opening parenthesis of the IN list and is passed together with
      // the key set to rg.a_2.b, whose result becomes the query text. acquire is told to expect
      // one bind argument per key, matching the binding loop below.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM `tb_steps_granular_data_steps_per_hr` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      // SQLite bind positions start at 1, not 0. The nth key in set order is therefore bound at
      // position n.
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         // A null key is bound as SQL NULL. Under SQL comparison, NULL never equals any ownerId
         // inside an IN list, so a null key's list stays empty.
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      // Opens no transaction of its own. When called from getAll, it runs inside the transaction
      // opened there.
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         // Found by name with getColumnIndex, which yields -1 rather than throwing when the column
         // is absent.
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Without an ownerId column, rows cannot be matched to lists. The method then leaves
         // every list as it was and returns, and the finally block still closes the cursor.
         if (_itemKeyIndex == -1) {
            return;
         }
         // These fixed positions follow the order of the SELECT list above. Changing that column
         // list means changing these numbers together with it.
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfSteps = 4;
         // The query has no ORDER BY. The order of rows within each list is whatever order SQLite
         // returns them in.
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            // The key is read from the position found by name, while the entity's own ownerId is
            // read from fixed position 2. Both refer to the same column.
            _tmpKey = _cursor.getString(_itemKeyIndex);
            // A row whose ownerId has no list in _map is skipped; no new entry is created. On the
            // query path this method never adds keys to _map.
            final ArrayList<StepsEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final StepsEntity _item_1;
               final int _tmpId;
               // The child id, dateTime, interval and step count are read with no isNull checks.
               // Only ownerId is turned into null explicitly.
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
               _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
               // The arguments follow StepsEntity's constructor order: id, dateTime, ownerId,
               // interval seconds, steps. The appended item then becomes visible through the
               // shared list object.
               _item_1 = new StepsEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSteps);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         // Closes the cursor on every path, including the early return when ownerId cannot be
         // found.
         _cursor.close();
      }
   }

   /**
    * Same contract as fetchStepsGranularData, but for tb_active_steps_granular_data_steps_per_hr.
    * It fills lists of ActiveStepsGranularDataStepsPerHrEntity whose key matches ownerId.
    */
   public final void fetchActiveStepsGranularData(final androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same batching as in fetchStepsGranularData. With 1000 keys, the first 999 go in one
         // recursive call and the one remaining key goes in a second call.
         androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            // The values are the original list objects from _map, so active-step rows appended
            // during batch calls reach the lists that getAll reads.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchActiveStepsGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ActiveStepsGranularDataStepsPerHrEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchActiveStepsGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // This table has the same five-column shape as the steps table.
      // ActiveStepsGranularDataStepsPerHrEntity is therefore built with the same argument order as
      // StepsEntity.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`steps` FROM `tb_active_steps_granular_data_steps_per_hr` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // A missing ownerId column ends the method with the lists left as they were. The finally
         // block still closes the cursor.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfSteps = 4;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<ActiveStepsGranularDataStepsPerHrEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final ActiveStepsGranularDataStepsPerHrEntity _item_1;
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
               _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
               // The arguments are id, dateTime, ownerId, interval seconds and steps, read from
               // fixed positions 0 to 4 in the SELECT order.
               _item_1 = new ActiveStepsGranularDataStepsPerHrEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSteps);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills lists of TraveledDistanceGranularDataMetersEntity from tb_traveled_distance_granular_data_meters,
    * matching ownerId to the map's keys.
    */
   public final void fetchTraveledDistanceGranularData(final androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Batches keys in groups of at most 999 with the same recursive pattern. The inner maps
         // reuse _map's list objects, so rows appended there show up in getAll.
         androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchTraveledDistanceGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TraveledDistanceGranularDataMetersEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchTraveledDistanceGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // The fifth column is a distance in meters, read with getDouble, whereas the two step tables
      // read that position with getInt.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters` FROM `tb_traveled_distance_granular_data_meters` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Returns quietly when ownerId cannot be found by name, leaving the traveled-distance
         // lists unchanged.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfTraveledDistanceMeters = 4;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<TraveledDistanceGranularDataMetersEntity> _tmpRelation = _map.get(_tmpKey);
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
               // traveledDistanceMeters is read without an isNull check, unlike the nullable
               // columns in the summary pass of getAll.
               _tmpTraveledDistanceMeters = _cursor.getDouble(_cursorIndexOfTraveledDistanceMeters);
               // Same id, dateTime, ownerId, interval, value order as the step entities, with a
               // double value in place of the step count.
               _item_1 = new TraveledDistanceGranularDataMetersEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpTraveledDistanceMeters);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills FloorsClimbedEntity lists from tb_floors_climbed_granular_data_floors by matching
    * ownerId to the map's keys. It uses the same early return, batching and binding as
    * fetchStepsGranularData.
    */
   public final void fetchFloorsClimbedGranularData(final androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The batch maps are pre-sized to 999, the largest number of entries one batch can
         // receive before it is flushed.
         androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchFloorsClimbedGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<FloorsClimbedEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchFloorsClimbedGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // The fifth column, floorsClimbed, is read below with getDouble, so fractional floor counts
      // are kept.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed` FROM `tb_floors_climbed_granular_data_floors` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Without an ownerId column, no row can be placed into a list, so the floors lists stay
         // as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfFloorsClimbed = 4;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<FloorsClimbedEntity> _tmpRelation = _map.get(_tmpKey);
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
               _tmpFloorsClimbed = _cursor.getDouble(_cursorIndexOfFloorsClimbed);
               // Argument order: id, dateTime, ownerId, interval seconds, floors climbed.
               _item_1 = new FloorsClimbedEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpFloorsClimbed);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills ElevationEntity lists from tb_elevation_granular_data_meters by matching ownerId to the
    * map's keys. It has the same five-column shape as the distance tables.
    */
   public final void fetchElevationGranularData(final androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same recursive split into batches of at most 999 keys, sharing the original list
         // objects with _map.
         androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchElevationGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ElevationEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchElevationGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // The selected value column is elevationChange. Its local index below is named
      // ElevationChangeMeters, but the read uses position 4, which follows this SELECT order, not
      // the name.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`elevationChange` FROM `tb_elevation_granular_data_meters` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Returns without touching the elevation lists when ownerId cannot be found by name.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfElevationChangeMeters = 4;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<ElevationEntity> _tmpRelation = _map.get(_tmpKey);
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
               // The elevation change is read as a double with no null check, and it is passed
               // last to ElevationEntity after the interval seconds.
               _tmpElevationChangeMeters = _cursor.getDouble(_cursorIndexOfElevationChangeMeters);
               _item_1 = new ElevationEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpElevationChangeMeters);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills SwimmingDistanceGranularDataMetersEntity lists from
    * tb_swimming_distance_granular_data_meters by ownerId. It follows the same contract as the
    * steps fetch.
    */
   public final void fetchSwimmingDistanceGranularData(final androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same batching into groups of at most 999 keys. For 999 keys or fewer this branch is
         // skipped and one query covers them all.
         androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchSwimmingDistanceGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SwimmingDistanceGranularDataMetersEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchSwimmingDistanceGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Five columns, with swimmingDistanceMeters at position 4, read below as a double.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters` FROM `tb_swimming_distance_granular_data_meters` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // A missing ownerId column leaves the swimming lists as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfIntervalDurationSeconds = 3;
         final int _cursorIndexOfSwimmingDistanceMeters = 4;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<SwimmingDistanceGranularDataMetersEntity> _tmpRelation = _map.get(_tmpKey);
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
               _tmpSwimmingDistanceMeters = _cursor.getDouble(_cursorIndexOfSwimmingDistanceMeters);
               // Argument order: id, dateTime, ownerId, interval seconds, distance in meters.
               _item_1 = new SwimmingDistanceGranularDataMetersEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpIntervalDurationSeconds,_tmpSwimmingDistanceMeters);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills SaturationEntity lists from tb_saturation_granular_data_percentage by ownerId. This is
    * the first of the four-column tables, which carry no interval column.
    */
   public final void fetchSaturationGranularData(final androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same recursive batching into groups of at most 999 keys, reusing the lists from
         // _map.
         androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchSaturationGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchSaturationGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Only four columns are selected here, with no intervalDurationSeconds, so the value column
      // moves to position 3.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Without an ownerId column, the saturation lists stay as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         // Position 3 holds the percentage because this table has no interval column. Copying the
         // five-column indices from the tables above would read past the selected columns.
         final int _cursorIndexOfSaturationPercentage = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<SaturationEntity> _tmpRelation = _map.get(_tmpKey);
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
               _tmpSaturationPercentage = _cursor.getDouble(_cursorIndexOfSaturationPercentage);
               // SaturationEntity takes id, dateTime, ownerId and the percentage, with no interval
               // argument.
               _item_1 = new SaturationEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpSaturationPercentage);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills Vo2Entity lists from tb_vo2_granular_data_ml_per_min by ownerId. It has the same
    * four-column layout as the saturation fetch.
    */
   public final void fetchVo2GranularData(final androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Batches keys in groups of at most 999, with the inner maps holding _map's own list
         // objects.
         androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchVo2GranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchVo2GranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with vo2MlPerMin at position 3, read below as a double.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Returns with the vo2 lists unchanged when ownerId cannot be found by name.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfVo2MlPerMin = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<Vo2Entity> _tmpRelation = _map.get(_tmpKey);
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
               _tmpVo2MlPerMin = _cursor.getDouble(_cursorIndexOfVo2MlPerMin);
               // Argument order: id, dateTime, ownerId, value, the same as SaturationEntity.
               _item_1 = new Vo2Entity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpVo2MlPerMin);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills ActivityLevelEntity lists from tb_activity_level_granular_data_number by ownerId. It
    * uses the four-column layout, with an integer value.
    */
   public final void fetchActivityLevelGranularData(final androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same recursive split into groups of at most 999 keys, sharing list objects with
         // _map.
         androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchActivityLevelGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ActivityLevelEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchActivityLevelGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with activityLevel at position 3, read below with getInt rather than
      // getDouble.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`activityLevel` FROM `tb_activity_level_granular_data_number` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // A missing ownerId column leaves the activity-level lists as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfActivityLevel = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<ActivityLevelEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final ActivityLevelEntity _item_1;
               // dateTime is read before id here because ActivityLevelEntity's constructor takes
               // dateTime, ownerId, id and level in that order, unlike the id-first entities
               // above.
               final long _tmpDateTime;
               _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               final String _tmpOwnerId;
               if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
               } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final int _tmpActivityLevel;
               _tmpActivityLevel = _cursor.getInt(_cursorIndexOfActivityLevel);
               // Passing id first here, as the other entities do, would put the long dateTime into
               // the id parameter; the order must follow this constructor.
               _item_1 = new ActivityLevelEntity(_tmpDateTime,_tmpOwnerId,_tmpId,_tmpActivityLevel);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills HrGranularDataBpmEntity lists from tb_hr_granular_data_bpm by ownerId. It uses the
    * four-column layout with an integer bpm value.
    */
   public final void fetchHrGranularData(final androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Batches keys in groups of at most 999, with the inner maps reusing the lists from _map.
         androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchHrGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchHrGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with hrBpm at position 3, read below with getInt.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Returns without touching the heart-rate lists when ownerId cannot be found by name.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfHrBpm = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<HrGranularDataBpmEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final HrGranularDataBpmEntity _item_1;
               final long _tmpDateTime;
               _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               final String _tmpOwnerId;
               if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
               } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final int _tmpHrBpm;
               _tmpHrBpm = _cursor.getInt(_cursorIndexOfHrBpm);
               // HrGranularDataBpmEntity takes dateTime first, then ownerId, id and bpm, the same
               // order as ActivityLevelEntity.
               _item_1 = new HrGranularDataBpmEntity(_tmpDateTime,_tmpOwnerId,_tmpId,_tmpHrBpm);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills lists of HrvSdnnGranularDataNumberEntity from tb_hrv_sdnn_granular_data_number by ownerId.
    */
   public final void fetchHrvSdnnGranularData(final androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _map) {
      // The same empty-map early return and key-set binding as the other fetch methods, here for
      // HRV SDNN rows.
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Batches keys in groups of at most 999, sharing list objects with _map.
         androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchHrvSdnnGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchHrvSdnnGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with hrvSdnn at position 3, read below as a double.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // A missing ownerId column leaves the SDNN lists as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfHrvSdnn = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<HrvSdnnGranularDataNumberEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final HrvSdnnGranularDataNumberEntity _item_1;
               final long _tmpDateTime;
               _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               final String _tmpOwnerId;
               if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
               } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final double _tmpHrvSdnn;
               // hrvSdnn is read with getDouble and no null check, while the summary's hrvAvgSdnn
               // column in getAll is null-checked into a Double.
               _tmpHrvSdnn = _cursor.getDouble(_cursorIndexOfHrvSdnn);
               // HrvSdnnGranularDataNumberEntity takes id first, even though the columns above were read dateTime first.
               // Only the argument order here matters.
               _item_1 = new HrvSdnnGranularDataNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpHrvSdnn);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills HrvRmssdGranularDataNumberEntity lists from tb_hrv_rmssd_granular_data_number by
    * ownerId. It follows the same contract as the SDNN fetch.
    */
   public final void fetchHrvRmssdGranularData(final androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _map) {
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // The same recursive batching into groups of at most 999 keys, with the inner maps
         // holding the original lists.
         androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchHrvRmssdGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchHrvRmssdGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with hrvRmssd at position 3, read below as a double.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // Returns with the RMSSD lists unchanged when ownerId cannot be found by name.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfHrvRmssd = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<HrvRmssdGranularDataNumberEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final HrvRmssdGranularDataNumberEntity _item_1;
               final long _tmpDateTime;
               _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               final String _tmpOwnerId;
               if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
               } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final double _tmpHrvRmssd;
               // The RMSSD value is read with getDouble and no null check.
               _tmpHrvRmssd = _cursor.getDouble(_cursorIndexOfHrvRmssd);
               // The constructor is id-first, like HrvSdnnGranularDataNumberEntity's.
               _item_1 = new HrvRmssdGranularDataNumberEntity(_tmpId,_tmpDateTime,_tmpOwnerId,_tmpHrvRmssd);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Fills lists of StressGranularDataScoreNumberEntity from tb_stress_granular_data_score_number by
    * ownerId.
    */
   public final void fetchStressGranularData(final androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>> _map) {
      // The same early return on an empty map, then batching and binding as in the other fetch
      // methods, for stress score rows.
      final java.util.Set _mapKeySet = (java.util.Set) _map.keySet();
      if (_mapKeySet.isEmpty()) {
         return;
      }
      // Fetch in batches of at most 999 keys.
      if (_map.size() > 999) {
         // Batches keys in groups of at most 999, with the inner maps sharing _map's list objects,
         // so rows land where getAll reads them.
         androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>>(999);
         final int _mapSize = _map.size();
         int _mapIndex = 0;
         int _tmpIndex = 0;
         while (_mapIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               fetchStressGranularData(_tmpInnerMap);
               _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StressGranularDataScoreNumberEntity>>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            fetchStressGranularData(_tmpInnerMap);
         }
         return;
      }
      StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
      // Four columns, with stressScore at position 3, read below with getInt.
      final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(rg.a_2.b(_stringBuilder,
              "SELECT `id`,`dateTime`,`ownerId`,`stressScore` FROM `tb_stress_granular_data_score_number` WHERE `ownerId` IN (",
              _mapKeySet, _stringBuilder), _mapKeySet.size());
      int _argIndex = 1;
      for (Object _key : _mapKeySet) {
         final String _item = (String) _key;
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
      try {
         final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
         // A missing ownerId column leaves the stress lists as they were.
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = 0;
         final int _cursorIndexOfDateTime = 1;
         final int _cursorIndexOfOwnerId = 2;
         final int _cursorIndexOfStressScore = 3;
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            final ArrayList<StressGranularDataScoreNumberEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final StressGranularDataScoreNumberEntity _item_1;
               final long _tmpDateTime;
               _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
               final String _tmpOwnerId;
               if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
               } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final int _tmpStressScore;
               // The score is an int here, while the summary's stress level columns in getAll are
               // null-checked into Integer.
               _tmpStressScore = _cursor.getInt(_cursorIndexOfStressScore);
               // StressGranularDataScoreNumberEntity takes dateTime, ownerId, id and score in that
               // order, like ActivityLevelEntity and HrGranularDataBpmEntity.
               _item_1 = new StressGranularDataScoreNumberEntity(_tmpDateTime,_tmpOwnerId,_tmpId,_tmpStressScore);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }
}
