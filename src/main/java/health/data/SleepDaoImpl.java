/*
 * Reads and writes sleep summaries in a Room database. getAll loads every row of
 * tb_sleep_summaries and attaches to each one its rows from seven sample tables; insert stores a
 * single summary entity. getAll walks its cursor twice. The first pass seeds one empty list per
 * summary id in seven ArrayMaps. Then the fill methods load the sample rows into those lists, and
 * the second pass builds one CompleteSleepSummary per row. The fill methods open no transaction of
 * their own, so when getAll calls them, summaries and samples are all read inside getAll's
 * transaction.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import rg.SqlPlaceholders;

/**
 * The coroutine methods return Object and take a Kotlin Continuation as their last parameter,
 * which is how Kotlin suspend functions look from Java. Callers in Kotlin use them as suspend
 * calls, and their real result arrives through the continuation.
 */
public final class SleepDaoImpl implements BodyMeasurementDao {
     /**
      * Every transaction, query and adapter in this class goes through this one database. getAll
      * and insert open transactions on it, while each fill method queries it directly, relying on
      * whatever transaction its caller already holds.
      */
     public final RookQueueDatabase database;
     /**
      * insert calls this adapter only between beginTransaction and setTransactionSuccessful, so
      * whatever it writes commits or rolls back with that transaction. The value 1 given in the
      * constructor is passed through as it stands.
      */
     public final SleepSummaryInsertion insertionAdapter;
     /**
      * Created once together with the DAO and bound to the same RoomQueueDatabase as
      * insertionAdapter, so both adapters work on one database instance.
      */
     public final SleepSummaryDeleteQuery deleteAdapter;

     /**
      * Both adapters are built here, before any coroutine method can run, so insert never finds a
      * missing adapter. __db is stored as given and shared by everything below.
      */
     public SleepDaoImpl(RookQueueDatabase __db) {
          this.database = __db;
          this.insertionAdapter = new SleepSummaryInsertion(__db, 1);
          this.deleteAdapter = new SleepSummaryDeleteQuery(__db);
     }

     /**
      * Completes with a list holding one CompleteSleepSummary per row of tb_sleep_summaries, each
      * with its summary entity and seven sample lists. On an empty table both cursor loops do
      * nothing, and every fill method sees an empty key set and runs no query. The result is then
      * an empty list, not null.
      */
     @Override
     public final Object getAll(final kotlin.coroutines.Continuation<? super List<CompleteSleepSummary>> $completion) {
          // There is no WHERE and no ORDER BY, so every summary row is loaded and the result
          // follows whatever row order SQLite returns.
          final String _sql = "SELECT * FROM tb_sleep_summaries";
          // The statement is acquired with 0 bind arguments, matching a query with no
          // placeholders. The inner finally releases it only after the cursor it produced has been
          // closed.
          final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
          // The signal is created here and handed to CoroutinesRoom.execute together with the
          // callable and the continuation.
          final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
          // The second argument true is Room's inTransaction flag. The callable also begins its
          // own transaction on the same database, so the summary query and all seven fill queries
          // run within one transaction.
          return androidx.room.CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<CompleteSleepSummary>>() {
               @Override
               public List<CompleteSleepSummary> call() throws Exception {
                    // _db is the database field seen as a RoomDatabase, which gives access to
                    // beginTransaction, setTransactionSuccessful and endTransaction.
                    androidx.room.RoomDatabase _db = SleepDaoImpl.this.database;
                    // All the work up to _db.setTransactionSuccessful() runs between beginTransaction() and endTransaction(). The outer finally makes
                    // sure k() runs even when the query or a fill throws.
                    _db.beginTransaction();

                    try {
                         // Both passes below read from this one cursor: the first seeds the maps
                         // and the second builds the results. It therefore stays open until the
                         // result list is complete and is closed only in the finally.
                         Cursor _cursor = androidx.room.util.DBUtil.query(_db, statement, true);

                         try {
                              // Column indexes are looked up once by name, before either loop.
                              // getColumnIndexOrThrow throws when a column is missing, which
                              // leaves the callable before setTransactionSuccessful, so the
                              // transaction ends without being marked successful.
                              int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                              int _cursorIndexOfDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                              int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                              int _cursorIndexOfSourceOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                              int _cursorIndexOfSleepStartDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepStartDateTime");
                              int _cursorIndexOfSleepEndDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEndDateTime");
                              int _cursorIndexOfSleepDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
                              int _cursorIndexOfSleepDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDurationSeconds");
                              int _cursorIndexOfTimeInBedSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeInBedSeconds");
                              int _cursorIndexOfLightSleepDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleepDurationSeconds");
                              int _cursorIndexOfRemSleepDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remSleepDurationSeconds");
                              int _cursorIndexOfDeepSleepDurationSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleepDurationSeconds");
                              int _cursorIndexOfTimeToFallAsleepSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeToFallAsleepSeconds");
                              int _cursorIndexOfTimeAwakeDuringSleepSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeAwakeDuringSleepSeconds");
                              int _cursorIndexOfSleepQualityRating1To5Score = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepQualityRating1To5Score");
                              int _cursorIndexOfSleepEfficiency1To100Score = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEfficiency1To100Score");
                              int _cursorIndexOfSleepGoalSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepGoalSeconds");
                              int _cursorIndexOfSleepContinuity1To5Score = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepContinuity1To5Score");
                              int _cursorIndexOfSleepContinuity1To5Rating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sleepContinuity1To5Rating");
                              int _cursorIndexOfHrMaxBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrMaxBpm");
                              int _cursorIndexOfHrMinimumBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrMinimumBpm");
                              int _cursorIndexOfHrAvgBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrAvgBpm");
                              int _cursorIndexOfHrRestingBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrRestingBpm");
                              int _cursorIndexOfHrBasalBpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrBasalBpm");
                              int _cursorIndexOfHrvAvgRmssdNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgRmssdNumber");
                              int _cursorIndexOfHrvAvgSdnnNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hrvAvgSdnnNumber");
                              int _cursorIndexOfTemperatureMinimumCelsius = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureMinimumCelsius");
                              int _cursorIndexOfTemperatureAvgCelsius = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureAvgCelsius");
                              int _cursorIndexOfTemperatureMaxCelsius = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureMaxCelsius");
                              int _cursorIndexOfTemperatureDeltaCelsius = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeltaCelsius");
                              int _cursorIndexOfBreathsMinimumPerMin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "breathsMinimumPerMin");
                              int _cursorIndexOfBreathsAvgPerMin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "breathsAvgPerMin");
                              int _cursorIndexOfBreathsMaxPerMin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "breathsMaxPerMin");
                              int _cursorIndexOfSnoringEventsCountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "snoringEventsCountNumber");
                              int _cursorIndexOfSnoringDurationTotalSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "snoringDurationTotalSeconds");
                              int _cursorIndexOfSaturationAvgPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saturationAvgPercentage");
                              int _cursorIndexOfSaturationMinPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saturationMinPercentage");
                              int _cursorIndexOfSaturationMaxPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saturationMaxPercentage");
                              // There are seven maps keyed by summary id, one per sample table.
                              // The lists stored in them are the same objects later placed in each
                              // CompleteSleepSummary, so the fill methods write straight into the
                              // final result.
                              androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _collectionHrGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _collectionHrvAvgSdnnGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _collectionHrvAvgRmssdGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> _collectionTemperatureGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> _collectionBreathsPerMinGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<SnoringGranularDataEntity>> _collectionSnoringGranularData = new androidx.collection.ArrayMap<>();
                              androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> _collectionSaturationSamples = new androidx.collection.ArrayMap<>();

                              // Prepare an empty relation list per summary id before loading the relations
                              while (_cursor.moveToNext()) {
                                   // The id is read again for each map, from the current row. The
                                   // null check keeps the first list for a repeated id, so if two
                                   // rows both have id "a", they end up sharing one list in each
                                   // map. A NULL id comes back as a null key and gets its own
                                   // entry.
                                   String _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionHrGranularData.get(_key) == null) {
                                        _collectionHrGranularData.put(_key, new ArrayList());
                                   }

                                   // Each map gets its own new list per id, so a summary never
                                   // shares one list across two sample tables.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionHrvAvgSdnnGranularData.get(_key) == null) {
                                        _collectionHrvAvgSdnnGranularData.put(_key, new ArrayList());
                                   }

                                   // The map for RMSSD samples is seeded the same way, one empty
                                   // list per distinct id.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionHrvAvgRmssdGranularData.get(_key) == null) {
                                        _collectionHrvAvgRmssdGranularData.put(_key, new ArrayList());
                                   }

                                   // The map for temperature samples is seeded the same way;
                                   // fillTemperature later adds to these lists.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionTemperatureGranularData.get(_key) == null) {
                                        _collectionTemperatureGranularData.put(_key, new ArrayList());
                                   }

                                   // The map for breathing-rate samples is seeded the same way;
                                   // fillBreathsPerMin later adds to these lists.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionBreathsPerMinGranularData.get(_key) == null) {
                                        _collectionBreathsPerMinGranularData.put(_key, new ArrayList());
                                   }

                                   // The map for snoring samples is seeded the same way;
                                   // fillSnoring later adds to these lists.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionSnoringGranularData.get(_key) == null) {
                                        _collectionSnoringGranularData.put(_key, new ArrayList());
                                   }

                                   // After this loop all seven maps hold the same keys: every
                                   // distinct id in tb_sleep_summaries, each mapped to an empty
                                   // list.
                                   _key = _cursor.getString(_cursorIndexOfId);
                                   if ((ArrayList) _collectionSaturationSamples.get(_key) == null) {
                                        _collectionSaturationSamples.put(_key, new ArrayList());
                                   }
                              }

                              // This rewinds the cursor to before the first row. Without it the
                              // second while loop would start past the last row and return an
                              // empty list even when summaries exist.
                              _cursor.moveToPosition(-1);
                              // The fills must run after seeding and before building, because the
                              // building pass only looks lists up. Each fill issues one SELECT per
                              // batch of up to 999 ids. For example, 1500 summaries give two
                              // queries per table, fourteen in all.
                              SleepDaoImpl.this.fillHrBpm(_collectionHrGranularData);
                              SleepDaoImpl.this.fillHrvSdnn(_collectionHrvAvgSdnnGranularData);
                              SleepDaoImpl.this.fillHrvRmssd(_collectionHrvAvgRmssdGranularData);
                              SleepDaoImpl.this.fillTemperature(_collectionTemperatureGranularData);
                              SleepDaoImpl.this.fillBreathsPerMin(_collectionBreathsPerMinGranularData);
                              SleepDaoImpl.this.fillSnoring(_collectionSnoringGranularData);
                              SleepDaoImpl.this.fillSaturation(_collectionSaturationSamples);
                              // The list is sized to the cursor's row count, so adding one item
                              // per row never makes it grow.
                              ArrayList<CompleteSleepSummary> _result = new ArrayList(_cursor.getCount());

                              // The second pass builds exactly one CompleteSleepSummary per cursor
                              // row, in cursor order, so the result has getCount() items, counting
                              // repeated ids as separate items.
                              while(_cursor.moveToNext()) {
                                   String _tmpId;
                                   // Nullable columns check isNull before reading, so a SQL NULL
                                   // becomes Java null rather than a default value.
                                   if (_cursor.isNull(_cursorIndexOfId)) {
                                        _tmpId = null;
                                   } else {
                                        _tmpId = _cursor.getString(_cursorIndexOfId);
                                   }

                                   // dateTime, sleepStartDateTime and sleepEndDateTime are read as
                                   // primitive longs with no null check; the code assumes these
                                   // columns always hold a value.
                                   long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                                   String _tmpUserID;
                                   if (_cursor.isNull(_cursorIndexOfUserID)) {
                                        _tmpUserID = null;
                                   } else {
                                        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                                   }

                                   String _tmpSourceOfData;
                                   if (_cursor.isNull(_cursorIndexOfSourceOfData)) {
                                        _tmpSourceOfData = null;
                                   } else {
                                        _tmpSourceOfData = _cursor.getString(_cursorIndexOfSourceOfData);
                                   }

                                   long _tmpSleepStartDateTime = _cursor.getLong(_cursorIndexOfSleepStartDateTime);
                                   long _tmpSleepEndDateTime = _cursor.getLong(_cursorIndexOfSleepEndDateTime);
                                   // sleepDate is read as text. Like userID and sourceOfData, it
                                   // may come back null.
                                   String _tmpSleepDate;
                                   if (_cursor.isNull(_cursorIndexOfSleepDate)) {
                                        _tmpSleepDate = null;
                                   } else {
                                        _tmpSleepDate = _cursor.getString(_cursorIndexOfSleepDate);
                                   }

                                   // Duration, score and heart-rate columns map to boxed Integer,
                                   // so a stored 0 and a NULL stay distinguishable: only the
                                   // latter gives null.
                                   Integer _tmpSleepDurationSeconds;
                                   if (_cursor.isNull(_cursorIndexOfSleepDurationSeconds)) {
                                        _tmpSleepDurationSeconds = null;
                                   } else {
                                        _tmpSleepDurationSeconds = _cursor.getInt(_cursorIndexOfSleepDurationSeconds);
                                   }

                                   Integer _tmpTimeInBedSeconds;
                                   if (_cursor.isNull(_cursorIndexOfTimeInBedSeconds)) {
                                        _tmpTimeInBedSeconds = null;
                                   } else {
                                        _tmpTimeInBedSeconds = _cursor.getInt(_cursorIndexOfTimeInBedSeconds);
                                   }

                                   Integer _tmpLightSleepDurationSeconds;
                                   if (_cursor.isNull(_cursorIndexOfLightSleepDurationSeconds)) {
                                        _tmpLightSleepDurationSeconds = null;
                                   } else {
                                        _tmpLightSleepDurationSeconds = _cursor.getInt(_cursorIndexOfLightSleepDurationSeconds);
                                   }

                                   Integer _tmpRemSleepDurationSeconds;
                                   if (_cursor.isNull(_cursorIndexOfRemSleepDurationSeconds)) {
                                        _tmpRemSleepDurationSeconds = null;
                                   } else {
                                        _tmpRemSleepDurationSeconds = _cursor.getInt(_cursorIndexOfRemSleepDurationSeconds);
                                   }

                                   Integer _tmpDeepSleepDurationSeconds;
                                   if (_cursor.isNull(_cursorIndexOfDeepSleepDurationSeconds)) {
                                        _tmpDeepSleepDurationSeconds = null;
                                   } else {
                                        _tmpDeepSleepDurationSeconds = _cursor.getInt(_cursorIndexOfDeepSleepDurationSeconds);
                                   }

                                   Integer _tmpTimeToFallAsleepSeconds;
                                   if (_cursor.isNull(_cursorIndexOfTimeToFallAsleepSeconds)) {
                                        _tmpTimeToFallAsleepSeconds = null;
                                   } else {
                                        _tmpTimeToFallAsleepSeconds = _cursor.getInt(_cursorIndexOfTimeToFallAsleepSeconds);
                                   }

                                   Integer _tmpTimeAwakeDuringSleepSeconds;
                                   if (_cursor.isNull(_cursorIndexOfTimeAwakeDuringSleepSeconds)) {
                                        _tmpTimeAwakeDuringSleepSeconds = null;
                                   } else {
                                        _tmpTimeAwakeDuringSleepSeconds = _cursor.getInt(_cursorIndexOfTimeAwakeDuringSleepSeconds);
                                   }

                                   Integer _tmpSleepQualityRating1To5Score;
                                   if (_cursor.isNull(_cursorIndexOfSleepQualityRating1To5Score)) {
                                        _tmpSleepQualityRating1To5Score = null;
                                   } else {
                                        _tmpSleepQualityRating1To5Score = _cursor.getInt(_cursorIndexOfSleepQualityRating1To5Score);
                                   }

                                   // The names give a 1-to-100 range for efficiency and 1-to-5 for
                                   // the other scores, but whatever integer is stored is passed
                                   // through; nothing here checks the range.
                                   Integer _tmpSleepEfficiency1To100Score;
                                   if (_cursor.isNull(_cursorIndexOfSleepEfficiency1To100Score)) {
                                        _tmpSleepEfficiency1To100Score = null;
                                   } else {
                                        _tmpSleepEfficiency1To100Score = _cursor.getInt(_cursorIndexOfSleepEfficiency1To100Score);
                                   }

                                   Integer _tmpSleepGoalSeconds;
                                   if (_cursor.isNull(_cursorIndexOfSleepGoalSeconds)) {
                                        _tmpSleepGoalSeconds = null;
                                   } else {
                                        _tmpSleepGoalSeconds = _cursor.getInt(_cursorIndexOfSleepGoalSeconds);
                                   }

                                   Integer _tmpSleepContinuity1To5Score;
                                   if (_cursor.isNull(_cursorIndexOfSleepContinuity1To5Score)) {
                                        _tmpSleepContinuity1To5Score = null;
                                   } else {
                                        _tmpSleepContinuity1To5Score = _cursor.getInt(_cursorIndexOfSleepContinuity1To5Score);
                                   }

                                   Integer _tmpSleepContinuity1To5Rating;
                                   if (_cursor.isNull(_cursorIndexOfSleepContinuity1To5Rating)) {
                                        _tmpSleepContinuity1To5Rating = null;
                                   } else {
                                        _tmpSleepContinuity1To5Rating = _cursor.getInt(_cursorIndexOfSleepContinuity1To5Rating);
                                   }

                                   Integer _tmpHrMaxBpm;
                                   if (_cursor.isNull(_cursorIndexOfHrMaxBpm)) {
                                        _tmpHrMaxBpm = null;
                                   } else {
                                        _tmpHrMaxBpm = _cursor.getInt(_cursorIndexOfHrMaxBpm);
                                   }

                                   Integer _tmpHrMinimumBpm;
                                   if (_cursor.isNull(_cursorIndexOfHrMinimumBpm)) {
                                        _tmpHrMinimumBpm = null;
                                   } else {
                                        _tmpHrMinimumBpm = _cursor.getInt(_cursorIndexOfHrMinimumBpm);
                                   }

                                   Integer _tmpHrAvgBpm;
                                   if (_cursor.isNull(_cursorIndexOfHrAvgBpm)) {
                                        _tmpHrAvgBpm = null;
                                   } else {
                                        _tmpHrAvgBpm = _cursor.getInt(_cursorIndexOfHrAvgBpm);
                                   }

                                   Integer _tmpHrRestingBpm;
                                   if (_cursor.isNull(_cursorIndexOfHrRestingBpm)) {
                                        _tmpHrRestingBpm = null;
                                   } else {
                                        _tmpHrRestingBpm = _cursor.getInt(_cursorIndexOfHrRestingBpm);
                                   }

                                   Integer _tmpHrBasalBpm;
                                   if (_cursor.isNull(_cursorIndexOfHrBasalBpm)) {
                                        _tmpHrBasalBpm = null;
                                   } else {
                                        _tmpHrBasalBpm = _cursor.getInt(_cursorIndexOfHrBasalBpm);
                                   }

                                   // The HRV averages are read as Double with getDouble and get
                                   // the same null handling as the Integer columns.
                                   Double _tmpHrvAvgRmssdNumber;
                                   if (_cursor.isNull(_cursorIndexOfHrvAvgRmssdNumber)) {
                                        _tmpHrvAvgRmssdNumber = null;
                                   } else {
                                        _tmpHrvAvgRmssdNumber = _cursor.getDouble(_cursorIndexOfHrvAvgRmssdNumber);
                                   }

                                   Double _tmpHrvAvgSdnnNumber;
                                   if (_cursor.isNull(_cursorIndexOfHrvAvgSdnnNumber)) {
                                        _tmpHrvAvgSdnnNumber = null;
                                   } else {
                                        _tmpHrvAvgSdnnNumber = _cursor.getDouble(_cursorIndexOfHrvAvgSdnnNumber);
                                   }

                                   // The four temperature summary columns are read as String, not
                                   // as numbers, so their stored text reaches SleepSummaryEntity
                                   // unconverted.
                                   String _tmpTemperatureMinimumCelsius;
                                   if (_cursor.isNull(_cursorIndexOfTemperatureMinimumCelsius)) {
                                        _tmpTemperatureMinimumCelsius = null;
                                   } else {
                                        _tmpTemperatureMinimumCelsius = _cursor.getString(_cursorIndexOfTemperatureMinimumCelsius);
                                   }

                                   String _tmpTemperatureAvgCelsius;
                                   if (_cursor.isNull(_cursorIndexOfTemperatureAvgCelsius)) {
                                        _tmpTemperatureAvgCelsius = null;
                                   } else {
                                        _tmpTemperatureAvgCelsius = _cursor.getString(_cursorIndexOfTemperatureAvgCelsius);
                                   }

                                   String _tmpTemperatureMaxCelsius;
                                   if (_cursor.isNull(_cursorIndexOfTemperatureMaxCelsius)) {
                                        _tmpTemperatureMaxCelsius = null;
                                   } else {
                                        _tmpTemperatureMaxCelsius = _cursor.getString(_cursorIndexOfTemperatureMaxCelsius);
                                   }

                                   String _tmpTemperatureDeltaCelsius;
                                   if (_cursor.isNull(_cursorIndexOfTemperatureDeltaCelsius)) {
                                        _tmpTemperatureDeltaCelsius = null;
                                   } else {
                                        _tmpTemperatureDeltaCelsius = _cursor.getString(_cursorIndexOfTemperatureDeltaCelsius);
                                   }

                                   // The three breathing-rate summary values are read as Double,
                                   // with the same null handling as the other boxed columns.
                                   Double _tmpBreathsMinimumPerMin;
                                   if (_cursor.isNull(_cursorIndexOfBreathsMinimumPerMin)) {
                                        _tmpBreathsMinimumPerMin = null;
                                   } else {
                                        _tmpBreathsMinimumPerMin = _cursor.getDouble(_cursorIndexOfBreathsMinimumPerMin);
                                   }

                                   Double _tmpBreathsAvgPerMin;
                                   if (_cursor.isNull(_cursorIndexOfBreathsAvgPerMin)) {
                                        _tmpBreathsAvgPerMin = null;
                                   } else {
                                        _tmpBreathsAvgPerMin = _cursor.getDouble(_cursorIndexOfBreathsAvgPerMin);
                                   }

                                   Double _tmpBreathsMaxPerMin;
                                   if (_cursor.isNull(_cursorIndexOfBreathsMaxPerMin)) {
                                        _tmpBreathsMaxPerMin = null;
                                   } else {
                                        _tmpBreathsMaxPerMin = _cursor.getDouble(_cursorIndexOfBreathsMaxPerMin);
                                   }

                                   // The snoring count and total snoring seconds are read as
                                   // Integer and stay null when the column is NULL.
                                   Integer _tmpSnoringEventsCountNumber;
                                   if (_cursor.isNull(_cursorIndexOfSnoringEventsCountNumber)) {
                                        _tmpSnoringEventsCountNumber = null;
                                   } else {
                                        _tmpSnoringEventsCountNumber = _cursor.getInt(_cursorIndexOfSnoringEventsCountNumber);
                                   }

                                   Integer _tmpSnoringDurationTotalSeconds;
                                   if (_cursor.isNull(_cursorIndexOfSnoringDurationTotalSeconds)) {
                                        _tmpSnoringDurationTotalSeconds = null;
                                   } else {
                                        _tmpSnoringDurationTotalSeconds = _cursor.getInt(_cursorIndexOfSnoringDurationTotalSeconds);
                                   }

                                   // The three saturation percentages are read as Double, and each
                                   // may be null.
                                   Double _tmpSaturationAvgPercentage;
                                   if (_cursor.isNull(_cursorIndexOfSaturationAvgPercentage)) {
                                        _tmpSaturationAvgPercentage = null;
                                   } else {
                                        _tmpSaturationAvgPercentage = _cursor.getDouble(_cursorIndexOfSaturationAvgPercentage);
                                   }

                                   Double _tmpSaturationMinPercentage;
                                   if (_cursor.isNull(_cursorIndexOfSaturationMinPercentage)) {
                                        _tmpSaturationMinPercentage = null;
                                   } else {
                                        _tmpSaturationMinPercentage = _cursor.getDouble(_cursorIndexOfSaturationMinPercentage);
                                   }

                                   Double _tmpSaturationMaxPercentage;
                                   if (_cursor.isNull(_cursorIndexOfSaturationMaxPercentage)) {
                                        _tmpSaturationMaxPercentage = null;
                                   } else {
                                        _tmpSaturationMaxPercentage = _cursor.getDouble(_cursorIndexOfSaturationMaxPercentage);
                                   }

                                   // The arguments must follow the SleepSummaryEntity
                                   // constructor's order exactly. Many neighbours share a type,
                                   // such as the run of Integer durations, so swapping two of them
                                   // would still compile but would put the values in the wrong
                                   // fields.
                                   SleepSummaryEntity _tmpSleepSummaryEntity = new SleepSummaryEntity(_tmpId, _tmpDateTime, _tmpUserID, _tmpSourceOfData, _tmpSleepStartDateTime, _tmpSleepEndDateTime, _tmpSleepDate, _tmpSleepDurationSeconds, _tmpTimeInBedSeconds, _tmpLightSleepDurationSeconds, _tmpRemSleepDurationSeconds, _tmpDeepSleepDurationSeconds, _tmpTimeToFallAsleepSeconds, _tmpTimeAwakeDuringSleepSeconds, _tmpSleepQualityRating1To5Score, _tmpSleepEfficiency1To100Score, _tmpSleepGoalSeconds, _tmpSleepContinuity1To5Score, _tmpSleepContinuity1To5Rating, _tmpHrMaxBpm, _tmpHrMinimumBpm, _tmpHrAvgBpm, _tmpHrRestingBpm, _tmpHrBasalBpm, _tmpHrvAvgRmssdNumber, _tmpHrvAvgSdnnNumber, _tmpTemperatureMinimumCelsius, _tmpTemperatureAvgCelsius, _tmpTemperatureMaxCelsius, _tmpTemperatureDeltaCelsius, _tmpBreathsMinimumPerMin, _tmpBreathsAvgPerMin, _tmpBreathsMaxPerMin, _tmpSnoringEventsCountNumber, _tmpSnoringDurationTotalSeconds, _tmpSaturationAvgPercentage, _tmpSaturationMinPercentage, _tmpSaturationMaxPercentage);
                                   // The key is read from the row once more. For each id it finds
                                   // the list seeded in the first pass, which the fills have
                                   // already added to. The null fallback guarantees a non-null
                                   // list even if no entry is found.
                                   ArrayList<HrGranularDataBpmEntity> _tmpHrGranularDataCollection = (ArrayList)_collectionHrGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpHrGranularDataCollection == null) {
                                        _tmpHrGranularDataCollection = new ArrayList();
                                   }

                                   // The lookup and fallback repeat for the SDNN samples, so every
                                   // CompleteSleepSummary gets a list for each relation, empty
                                   // when the table has no matching rows.
                                   ArrayList<HrvSdnnGranularDataNumberEntity> _tmpHrvAvgSdnnGranularDataCollection = (ArrayList)_collectionHrvAvgSdnnGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpHrvAvgSdnnGranularDataCollection == null) {
                                        _tmpHrvAvgSdnnGranularDataCollection = new ArrayList();
                                   }

                                   ArrayList<HrvRmssdGranularDataNumberEntity> _tmpHrvAvgRmssdGranularDataCollection = (ArrayList)_collectionHrvAvgRmssdGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpHrvAvgRmssdGranularDataCollection == null) {
                                        _tmpHrvAvgRmssdGranularDataCollection = new ArrayList();
                                   }

                                   // The temperature list found here holds
                                   // TemperatureGranularDataCelsiusEntity rows already loaded by
                                   // fillTemperature, in the order its cursor returned them.
                                   ArrayList<TemperatureGranularDataCelsiusEntity> _tmpTemperatureGranularDataCollection = (ArrayList)_collectionTemperatureGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpTemperatureGranularDataCollection == null) {
                                        _tmpTemperatureGranularDataCollection = new ArrayList();
                                   }

                                   ArrayList<BreathingGranularDataBreathsPerMinEntity> _tmpBreathsPerMinGranularDataCollection = (ArrayList)_collectionBreathsPerMinGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpBreathsPerMinGranularDataCollection == null) {
                                        _tmpBreathsPerMinGranularDataCollection = new ArrayList();
                                   }

                                   ArrayList<SnoringGranularDataEntity> _tmpSnoringGranularDataCollection = (ArrayList)_collectionSnoringGranularData.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpSnoringGranularDataCollection == null) {
                                        _tmpSnoringGranularDataCollection = new ArrayList();
                                   }

                                   // The saturation list is the last of the seven lookups; its
                                   // samples were loaded by fillSaturation from
                                   // tb_saturation_granular_data_percentage.
                                   ArrayList<SaturationEntity> _tmpSaturationSamplesCollection = (ArrayList)_collectionSaturationSamples.get(_cursor.getString(_cursorIndexOfId));
                                   if (_tmpSaturationSamplesCollection == null) {
                                        _tmpSaturationSamplesCollection = new ArrayList();
                                   }

                                   // The entity and its seven lists go in the same order in which
                                   // the maps were declared. The lists are the maps' own objects,
                                   // so summaries with a repeated id hold the very same list
                                   // instances.
                                   CompleteSleepSummary _item = new CompleteSleepSummary(_tmpSleepSummaryEntity, _tmpHrGranularDataCollection, _tmpHrvAvgSdnnGranularDataCollection, _tmpHrvAvgRmssdGranularDataCollection, _tmpTemperatureGranularDataCollection, _tmpBreathsPerMinGranularDataCollection, _tmpSnoringGranularDataCollection, _tmpSaturationSamplesCollection);
                                   _result.add(_item);
                              }

                              // The transaction is marked successful only once every row is built.
                              // An exception anywhere before this line skips it, so endTransaction
                              // then ends the transaction without committing.
                              _db.setTransactionSuccessful();
                              return _result;
                         } finally {
                              // The cursor is closed before statement.release(), on success and on
                              // failure alike. Both happen before _db.endTransaction() in the outer finally.
                              _cursor.close();
                              // The statement is released after the cursor is closed and before
                              // the outer finally ends the transaction, so cleanup runs innermost
                              // first.
                              statement.release();
                         }
                    } finally {
                         // The transaction begun above always ends here, whether the callable
                         // returned its list or threw.
                         _db.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Runs a DaoStatementCallable, built from this DAO, ownerId and the value 4, through
      * CoroutinesRoom.execute with inTransaction true. It completes with Unit, so any effect lies
      * in that callable's work, not in a returned value.
      */
     @Override
     public final Object queryByOwner(String ownerId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
          return androidx.room.CoroutinesRoom.execute(this.database, true, new DaoStatementCallable(this, ownerId, 4), $completion);
     }

     /**
      * Stores one summary in a transaction the callable opens itself and completes with Unit.
      * sleepSummary is final so the anonymous callable can capture it.
      */
     @Override
     public final Object insert(final SleepSummaryEntity sleepSummary, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
          // The inTransaction flag is true here as in getAll, and the callable also brackets the
          // write with its own begin and end on the same database.
          return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
               @Override
               public kotlin.Unit call() throws Exception {
                    androidx.room.RoomDatabase _db = SleepDaoImpl.this.database;
                    _db.beginTransaction();
                    try {
                         // If the adapter throws, setTransactionSuccessful is skipped and
                         // endTransaction closes the transaction without committing, so the failed
                         // insert is not committed.
                         SleepDaoImpl.this.insertionAdapter.insert(sleepSummary);
                         _db.setTransactionSuccessful();
                         return kotlin.Unit.INSTANCE;
                    } finally {
                         // The transaction ends even when the insert throws; the exception then
                         // travels on to the calling coroutine.
                         _db.endTransaction();
                    }
               }
          }, $completion);
     }

     /**
      * Adds breathing-rate rows from tb_breathing_granular_data_breaths_per_min to the list stored
      * under each row's ownerId. A key with no matching rows keeps its list unchanged, and a row
      * whose ownerId is not a key is dropped.
      */
     public final void fillBreathsPerMin(androidx.collection.ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> map) {
          // keySet is a view of the map's keys. It supplies both the placeholder count and the
          // bind order below, so the two always agree.
          Set<String> keySet = map.keySet();
          // An empty map returns at once and runs no query at all.
          if (!keySet.isEmpty()) {
               // The threshold of 999 matches SQLite's long-standing default limit on bound
               // parameters per statement. Each key takes one parameter, so larger maps are split
               // into batches.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<BreathingGranularDataBreathsPerMinEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    // _limit is fixed before the loop. keyAt and valueAt read the ArrayMap by
                    // position, from 0 to _limit minus 1.
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // The inner map holds the caller's own list objects, so rows appended
                         // during the recursive call end up in the lists the caller and getAll
                         // see.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         // For example, with 2500 keys the recursive calls fire after keys 999 and
                         // 1998, and the check below handles the remaining 502. Every call gets at
                         // most 999 keys, so it takes the else branch and never recurses further.
                         if (++_tmpIndex == 999) {
                              this.fillBreathsPerMin(_tmpInnerMap);
                              // A fresh map starts each batch, because the full one has just been
                              // handed to the recursive call.
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // Only a partial last batch needs this extra call. With exactly 1998 keys,
                    // _tmpIndex is 0 here and no empty batch is queried.
                    if (_tmpIndex > 0) {
                         this.fillBreathsPerMin(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // _inputSize is taken before the SQL is built, and the statement below is
                    // acquired with that many arguments. The loop then binds positions 1 through
                    // _inputSize in keySet iteration order.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`breathsPerMin` FROM `tb_breathing_granular_data_breaths_per_min` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    // SQLite bind positions start at 1, not 0.
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         // A null key is bound as NULL. An IN comparison against NULL is never
                         // true, so no sample row matches it and its list stays empty.
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    // The query passes false as the last argument, where getAll passes true. It
                    // opens no transaction, so when called from getAll it reads inside getAll's
                    // transaction.
                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // getColumnIndex, unlike getColumnIndexOrThrow, returns -1 for a missing
                         // column. In that case the method returns with every list as it was, and
                         // the finally still closes the cursor.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // A row whose ownerId is not a key gives null here and is skipped.
                              // Rows for one key are appended in cursor order, after anything the
                              // list already held.
                              ArrayList<BreathingGranularDataBreathsPerMinEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   // Columns are read by position, 0 to 3, matching the SELECT
                                   // order id, dateTime, ownerId, breathsPerMin. Changing the
                                   // column list means changing these indexes.
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // breathsPerMin is read as a primitive double with no null
                                   // check; only ownerId is checked for NULL.
                                   double _tmpBreathsPerMin = _cursor.getDouble(3);
                                   BreathingGranularDataBreathsPerMinEntity _item_1 = new BreathingGranularDataBreathsPerMinEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpBreathsPerMin);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is closed on every exit from the try, including the early
                         // return for a missing ownerId column.
                         _cursor.close();
                    }
               }
          }
     }

     /**
      * Adds heart-rate rows from tb_hr_granular_data_bpm to the list of the matching summary id.
      * It follows the same batch-or-query pattern as the other fill methods, so a change to one
      * usually needs the same change in all seven.
      */
     public final void fillHrBpm(androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> map) {
          Set<String> keySet = map.keySet();
          // With no keys nothing is built or bound; getAll reaches this case only when
          // tb_sleep_summaries is empty.
          if (!keySet.isEmpty()) {
               // Maps above 999 keys are cut into batches of 999, because each key needs its own
               // bound parameter.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // The batch shares list objects with map, so samples added while filling
                         // the batch appear in getAll's lists without any copying back.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         // The counter is pre-incremented, so the recursive call fires after
                         // exactly 999 keys have been put into the batch.
                         if (++_tmpIndex == 999) {
                              this.fillHrBpm(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // Any leftover keys fewer than 999 go in one final call; for 1200 keys that is
                    // a call with 201.
                    if (_tmpIndex > 0) {
                         this.fillHrBpm(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // The SQL selects four columns from tb_hr_granular_data_bpm filtered on
                    // ownerId. The statement below is acquired with _inputSize arguments, one per
                    // key.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         // Null keys are bound with bindNull and all others with bindString, one
                         // position each, in keySet order.
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // If the result has no ownerId column, rows cannot be matched to keys, so
                         // the method returns without adding anything.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // The ownerId read from the row picks the target list, and rows for
                              // keys outside this batch are ignored.
                              ArrayList<HrGranularDataBpmEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // hrBpm is an int here, where the HRV, breathing and saturation
                                   // samples use double.
                                   int _tmpHrBpm = _cursor.getInt(3);
                                   // This constructor takes dateTime, ownerId, id, hrBpm, an order
                                   // unlike the id-first order of the other sample entities. The
                                   // values must keep this order even though they were read in
                                   // SELECT order.
                                   HrGranularDataBpmEntity _item_1 = new HrGranularDataBpmEntity(_tmpDateTime, _tmpOwnerId, _tmpId, _tmpHrBpm);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is always closed before the method returns, whether the loop
                         // finished or threw.
                         _cursor.close();
                    }
               }
          }
     }

    /**
     * Adds RMSSD heart-rate-variability rows from tb_hrv_rmssd_granular_data_number to the lists
     * keyed by summary id. It uses the same empty check, 999-key batching and ownerId matching as
     * the other fill methods.
     */
    public final void fillHrvRmssd(androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> map) {
          Set<String> keySet = map.keySet();
          if (!keySet.isEmpty()) {
               // For exactly 999 keys no batching happens; the else branch binds all 999 in a
               // single statement.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // Keys and values are copied by position, so each batch keeps the
                         // ArrayMap's internal key order.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         if (++_tmpIndex == 999) {
                              this.fillHrvRmssd(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // After the loop, _tmpIndex counts the keys still waiting in the last batch.
                    if (_tmpIndex > 0) {
                         this.fillHrvRmssd(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // The rows come from tb_hrv_rmssd_granular_data_number, with hrvRmssd as the
                    // fourth selected column.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              // Keys are bound as strings even though getAll read them from the id
                              // column, so matching depends on SQLite comparing those stored ids
                              // with the bound text.
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // With no ownerId column in the result, the early return leaves every
                         // list empty and the finally still closes the cursor.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // The lookup uses the same ArrayMap passed in, so in a batch call it
                              // only finds keys of that batch.
                              ArrayList<HrvRmssdGranularDataNumberEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // hrvRmssd is read as a primitive double from column 3.
                                   double _tmpHrvRmssd = _cursor.getDouble(3);
                                   // The arguments follow the id, dateTime, ownerId, value order,
                                   // which here matches the SELECT order.
                                   HrvRmssdGranularDataNumberEntity _item_1 = new HrvRmssdGranularDataNumberEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpHrvRmssd);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         _cursor.close();
                    }
               }
          }
     }

    /**
     * Fills each list in map with SDNN rows from tb_hrv_sdnn_granular_data_number as HrvSdnnGranularDataNumberEntity
     * values, matched on ownerId. An empty map runs no query.
     */
    public final void fillHrvSdnn(androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> map) {
          // The key set decides everything: no keys means no query, and its size decides between
          // one statement and recursive batches.
          Set<String> keySet = map.keySet();
          if (!keySet.isEmpty()) {
               // A map above 999 keys is never queried itself; only its batches are.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // Keys are copied with their list values, never with new lists, so the
                         // caller's lists receive the rows.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         // For 1000 keys, one call fires here with the first 999 keys and the last
                         // key follows in the call below.
                         if (++_tmpIndex == 999) {
                              this.fillHrvSdnn(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    if (_tmpIndex > 0) {
                         this.fillHrvSdnn(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // hrvSdnn is the fourth selected column, read at index 3 below.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    // Each key takes exactly one bind position, so the statement's argument count
                    // equals keySet.size().
                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // ownerId is found by name, but the loop reads the other columns by fixed
                         // positions, so the SELECT list and these indexes must change together.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // Samples belonging to ids that are not keys in this map are skipped
                              // without error.
                              ArrayList<HrvSdnnGranularDataNumberEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // hrvSdnn is read as a primitive double from column 3.
                                   double _tmpHrvSdnn = _cursor.getDouble(3);
                                   HrvSdnnGranularDataNumberEntity _item_1 = new HrvSdnnGranularDataNumberEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpHrvSdnn);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is always closed before returning, including after the early
                         // return.
                         _cursor.close();
                    }
               }
          }
     }

    /**
     * Adds oxygen-saturation rows from tb_saturation_granular_data_percentage to the list stored
     * under their ownerId. The map is named poolMap here but plays the same role as map in the
     * other fill methods.
     */
    public final void fillSaturation(androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> poolMap) {
          Set<String> keySet = poolMap.keySet();
          if (!keySet.isEmpty()) {
               // More than 999 keys take the batching branch, and each batch is handled by a
               // recursive call of this method.
               if (poolMap.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = poolMap.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // Each batch entry holds the caller's list object, so samples loaded for
                         // the batch show up in poolMap's lists.
                         _tmpInnerMap.put(poolMap.keyAt(_mapIndex), poolMap.valueAt(_mapIndex));
                         ++_mapIndex;
                         if (++_tmpIndex == 999) {
                              // Each recursive call receives a full batch of 999 keys and queries
                              // it directly.
                              this.fillSaturation(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // A remainder batch, if any, is filled last; for 3000 keys the calls have 999,
                    // 999, 999 and 3 keys.
                    if (_tmpIndex > 0) {
                         this.fillSaturation(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // saturationPercentage is the fourth selected column and is read at index 3.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         // A null key is bound as SQL NULL, which matches no row.
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // Lookup by name tolerates a missing ownerId column by returning early
                         // rather than throwing.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // A row is kept only when its ownerId is one of poolMap's keys;
                              // otherwise it is dropped.
                              ArrayList<SaturationEntity> _tmpRelation = (ArrayList)poolMap.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // saturationPercentage is read as a primitive double, with no
                                   // null check.
                                   double _tmpSaturationPercentage = _cursor.getDouble(3);
                                   // SaturationEntity takes the values in id, dateTime, ownerId,
                                   // percentage order.
                                   SaturationEntity _item_1 = new SaturationEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpSaturationPercentage);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is closed in every case before the method returns.
                         _cursor.close();
                    }
               }
          }
     }

     /**
      * Adds snoring rows from tb_snoring_granular_data_snores to the list of the matching summary
      * id. Unlike most fill methods it reads five columns per row.
      */
     public final void fillSnoring(androidx.collection.ArrayMap<String, ArrayList<SnoringGranularDataEntity>> map) {
          Set<String> keySet = map.keySet();
          if (!keySet.isEmpty()) {
               // Batching above 999 keys keeps each statement within SQLite's usual limit on bound
               // parameters.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<SnoringGranularDataEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // Copying by position keeps each batch's keys in the same order as in
                         // map.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         // A full batch of 999 keys is filled at once, then a fresh batch starts.
                         if (++_tmpIndex == 999) {
                              this.fillSnoring(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // The final partial batch, if any, is filled here.
                    if (_tmpIndex > 0) {
                         this.fillSnoring(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // The SELECT lists five columns: id, dateTime, ownerId,
                    // intervalDurationSeconds, snoringEventsCountNumber, read below at positions 0
                    // to 4.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`snoringEventsCountNumber` FROM `tb_snoring_granular_data_snores` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    // Each key gets one bind position, starting at 1, in keySet order.
                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // A missing ownerId column ends the method early, and the finally still
                         // closes the cursor.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // A row whose ownerId is not a key in this map is skipped.
                              ArrayList<SnoringGranularDataEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // Both snoring values are primitive ints read without a null
                                   // check; only ownerId is checked for NULL.
                                   int _tmpIntervalDurationSeconds = _cursor.getInt(3);
                                   int _tmpSnoringEventsCountNumber = _cursor.getInt(4);
                                   // The entity takes id, dateTime, ownerId, interval seconds and
                                   // event count, in SELECT order.
                                   SnoringGranularDataEntity _item_1 = new SnoringGranularDataEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpIntervalDurationSeconds, _tmpSnoringEventsCountNumber);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is closed whether the loop finishes, returns early or
                         // throws.
                         _cursor.close();
                    }
               }
          }
     }

     /**
      * Adds temperature rows from tb_temperature_granular_data_celsius, each with an optional
      * measurement type, to the lists keyed by summary id.
      */
     public final void fillTemperature(androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> map) {
          Set<String> keySet = map.keySet();
          if (!keySet.isEmpty()) {
               // Keys beyond 999 are split into batches filled recursively, each under the limit.
               if (map.size() > 999) {
                    // Load the relations in batches of at most 999 keys
                    androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    int _limit = map.size();
                    int _mapIndex = 0;
                    int _tmpIndex = 0;

                    while (_mapIndex < _limit) {
                         // Batches reuse the caller's list objects, so rows added through them
                         // land in the caller's lists.
                         _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                         ++_mapIndex;
                         // A full batch of 999 keys is filled at once; for 999 keys or fewer this
                         // branch is never taken.
                         if (++_tmpIndex == 999) {
                              this.fillTemperature(_tmpInnerMap);
                              _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                              _tmpIndex = 0;
                         }
                    }

                    // Leftover keys are filled in one last call.
                    if (_tmpIndex > 0) {
                         this.fillTemperature(_tmpInnerMap);
                    }

               } else {
                    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                    // The SELECT reads five columns, with temperatureCelsius at index 3 and
                    // measurementType at index 4.
                    int _inputSize = keySet.size(); SqlPlaceholders.appendInClause(_stringBuilder, "SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (", keySet, _stringBuilder);
                    String _sql = _stringBuilder.toString();
                    androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
                    int _argIndex = 1;
                    Iterator<String> _keyIterator = keySet.iterator();

                    // Keys are bound in iteration order at positions 1 onward, one per key.
                    while(_keyIterator.hasNext()) {
                         String _item = _keyIterator.next();
                         if (_item == null) {
                              _stmt.bindNull(_argIndex);
                         } else {
                              _stmt.bindString(_argIndex, _item);
                         }

                         ++_argIndex;
                    }

                    Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false);

                    try {
                         // Without an ownerId column the rows cannot be assigned to lists, so the
                         // method returns early.
                         int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ownerId");
                         if (_itemKeyIndex == -1) {
                              return;
                         }

                         while(_cursor.moveToNext()) {
                              String _tmpKey = _cursor.getString(_itemKeyIndex);
                              // Rows are attached only to ids present in this map or batch; all
                              // others are skipped.
                              ArrayList<TemperatureGranularDataCelsiusEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                              if (_tmpRelation != null) {
                                   int _tmpId = _cursor.getInt(0);
                                   long _tmpDateTime = _cursor.getLong(1);
                                   String _tmpOwnerId;
                                   if (_cursor.isNull(2)) {
                                        _tmpOwnerId = null;
                                   } else {
                                        _tmpOwnerId = _cursor.getString(2);
                                   }

                                   // The sample temperature is a primitive double, while the
                                   // summary temperatures in getAll are text.
                                   double _tmpTemperatureCelsius = _cursor.getDouble(3);
                                   String _tmpMeasurementType;
                                   // measurementType is nullable, unlike the value columns, so it
                                   // is checked with isNull and may reach the entity as null.
                                   if (_cursor.isNull(4)) {
                                        _tmpMeasurementType = null;
                                   } else {
                                        _tmpMeasurementType = _cursor.getString(4);
                                   }

                                   // The constructor takes id, dateTime, ownerId, temperature and
                                   // measurement type, in the same order as the SELECT.
                                   TemperatureGranularDataCelsiusEntity _item_1 = new TemperatureGranularDataCelsiusEntity(_tmpId, _tmpDateTime, _tmpOwnerId, _tmpTemperatureCelsius, _tmpMeasurementType);
                                   _tmpRelation.add(_item_1);
                              }
                         }

                    } finally {
                         // The cursor is closed in every exit path before returning to getAll.
                         _cursor.close();
                    }
               }
          }
     }
}
