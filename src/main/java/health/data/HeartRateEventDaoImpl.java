/*
 * Reads and writes heart rate events in a Room database, suspending through
 * CoroutinesRoom.execute. insert binds an event with the HeartRateEventInsertAdapter inside a
 * transaction, and deleteById hands the id to a DeleteByKeyCallable. getAll loads every row of
 * tb_heart_rate_events and collects the event ids as keys of three ArrayMaps. attachBpmSamples,
 * attachSdnnSamples and attachRmssdSamples then fill the list under each key from the three
 * granular sample tables. Each event is paired with its three lists in a CompleteHeartRateEvent,
 * all in one transaction over a single cursor that is read twice.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import rg.SqlPlaceholders;

/**
 * Each EventDao2 method takes a Continuation and returns Object, which is either the finished
 * result or the coroutine suspension marker from CoroutinesRoom.execute.
 */
public final class HeartRateEventDaoImpl implements EventDao2 {
    /**
     * Transactions, queries and both adapters of this DAO all work against this one database.
     */
    public final RookQueueDatabase database;

    /**
     * Kind 1 makes the adapter produce the INSERT OR REPLACE statement for tb_heart_rate_events
     * and bind a HeartRateEventEntity.
     */
    public final HeartRateEventInsertAdapter insertAdapter;

    public final DeleteByIdQuery updateAdapter;

    public HeartRateEventDaoImpl(RookQueueDatabase db) {
        this.database = db;
        this.insertAdapter = new HeartRateEventInsertAdapter(db, 1);
        this.updateAdapter = new DeleteByIdQuery(db, 1);
    }

    @Override
    public final Object insert(final HeartRateEventEntity item,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // If insertAdapter.insert throws, setTransactionSuccessful is skipped and endTransaction
        // in the finally block rolls the row back instead of committing it.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(item);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(final String id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All statement work is inside DeleteByKeyCallable, which receives this DAO and the id;
        // this method only passes it to CoroutinesRoom.execute with the same flag insert uses.
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteByKeyCallable(this, id), continuation);
    }

    @Override
    public final Object getAll(final kotlin.coroutines.Continuation<? super List<CompleteHeartRateEvent>> continuation) {
        // The SELECT has no placeholders, so it is acquired with 0 arguments; the inner finally
        // releases it after the cursor is closed.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_heart_rate_events", 0);
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        final Callable<List<CompleteHeartRateEvent>> callable = new Callable<List<CompleteHeartRateEvent>>() {
            @Override
            public List<CompleteHeartRateEvent> call() {
                final RookQueueDatabase db = database;
                // The main query and the three sample queries run in this one transaction, so
                // events and their samples are read from the same database state.
                db.beginTransaction();
                try {
                    final Cursor cursor = androidx.room.util.DBUtil.query(db, query, true);
                    try {
                        // Indexes are looked up by name once per call. getColumnIndexOrThrow
                        // throws on a missing column, unlike the getColumnIndex check in the
                        // attach methods, which returns early.
                        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int dateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        final int sourceOfDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                        final int physicalActivityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
                        final int hrMaxIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
                        final int hrMinimumIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
                        final int hrAvgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
                        final int hrRestingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
                        final int rmssdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssdNumber");
                        final int sdnnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnnNumber");
                        // Each map goes from event id to the list that will receive that event's
                        // samples. ArrayMap accepts a null key, so a row with a null id still gets
                        // an entry.
                        final androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> bpmSamples = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>();
                        final androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> sdnnSamples = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>();
                        final androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> rmssdSamples = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>();
                        // Create an empty sample list per event id before loading the related rows.
                        while (cursor.moveToNext()) {
                            final String bpmKey = cursor.getString(idIndex);
                            ArrayList<HrGranularDataBpmEntity> bpmList;
                            // An entry is created only when the key is absent, so rows with
                            // duplicate ids share one list.
                            if (bpmSamples.get(bpmKey) == null) {
                                bpmList = new ArrayList<HrGranularDataBpmEntity>();
                                bpmSamples.put(bpmKey, bpmList);
                            }
                            final String sdnnKey = cursor.getString(idIndex);
                            ArrayList<HrvSdnnGranularDataNumberEntity> sdnnList;
                            if (sdnnSamples.get(sdnnKey) == null) {
                                sdnnList = new ArrayList<HrvSdnnGranularDataNumberEntity>();
                                sdnnSamples.put(sdnnKey, sdnnList);
                            }
                            final String rmssdKey = cursor.getString(idIndex);
                            ArrayList<HrvRmssdGranularDataNumberEntity> rmssdList;
                            if (rmssdSamples.get(rmssdKey) == null) {
                                rmssdList = new ArrayList<HrvRmssdGranularDataNumberEntity>();
                                rmssdSamples.put(rmssdKey, rmssdList);
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0; without it the second pass would read no rows.
                        cursor.moveToPosition(-1);
                        // These calls must come between the two passes, because they fill the
                        // lists that the second pass hands to each CompleteHeartRateEvent.
                        attachBpmSamples(bpmSamples);
                        attachSdnnSamples(sdnnSamples);
                        attachRmssdSamples(rmssdSamples);
                        // Sized to the cursor's row count, the number of events this call returns.
                        final ArrayList<CompleteHeartRateEvent> events = new ArrayList<CompleteHeartRateEvent>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id;
                            // Each nullable column is checked with isNull first, so SQL NULL
                            // becomes a Java null instead of whatever getString, getInt or
                            // getDouble would return for it.
                            if (cursor.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = cursor.getString(idIndex);
                            }
                            final long dateTime = cursor.getLong(dateTimeIndex);
                            String userId;
                            if (cursor.isNull(userIdIndex)) {
                                userId = null;
                            } else {
                                userId = cursor.getString(userIdIndex);
                            }
                            String sourceOfData;
                            if (cursor.isNull(sourceOfDataIndex)) {
                                sourceOfData = null;
                            } else {
                                sourceOfData = cursor.getString(sourceOfDataIndex);
                            }
                            // The flag is stored as an integer, and any nonzero value reads as
                            // true; the insert adapter binds 1 or 0.
                            final boolean wasUnderPhysicalActivity = cursor.getInt(physicalActivityIndex) != 0;
                            Integer hrMaxBpm;
                            if (cursor.isNull(hrMaxIndex)) {
                                hrMaxBpm = null;
                            } else {
                                hrMaxBpm = cursor.getInt(hrMaxIndex);
                            }
                            Integer hrMinimumBpm;
                            if (cursor.isNull(hrMinimumIndex)) {
                                hrMinimumBpm = null;
                            } else {
                                hrMinimumBpm = cursor.getInt(hrMinimumIndex);
                            }
                            Integer hrAvgBpm;
                            if (cursor.isNull(hrAvgIndex)) {
                                hrAvgBpm = null;
                            } else {
                                hrAvgBpm = cursor.getInt(hrAvgIndex);
                            }
                            Integer hrRestingBpm;
                            if (cursor.isNull(hrRestingIndex)) {
                                hrRestingBpm = null;
                            } else {
                                hrRestingBpm = cursor.getInt(hrRestingIndex);
                            }
                            Double hrvAvgRmssd;
                            if (cursor.isNull(rmssdIndex)) {
                                hrvAvgRmssd = null;
                            } else {
                                hrvAvgRmssd = cursor.getDouble(rmssdIndex);
                            }
                            Double hrvAvgSdnn;
                            if (cursor.isNull(sdnnIndex)) {
                                hrvAvgSdnn = null;
                            } else {
                                hrvAvgSdnn = cursor.getDouble(sdnnIndex);
                            }
                            final HeartRateEventEntity event = new HeartRateEventEntity(id, dateTime, userId, sourceOfData, wasUnderPhysicalActivity, hrMaxBpm, hrMinimumBpm, hrAvgBpm, hrRestingBpm, hrvAvgRmssd, hrvAvgSdnn);
                            ArrayList<HrGranularDataBpmEntity> bpmList;
                            // A missed lookup falls back to a new empty list, so every
                            // CompleteHeartRateEvent gets non-null sample lists.
                            if ((bpmList = bpmSamples.get(cursor.getString(idIndex))) == null) {
                                bpmList = new ArrayList<HrGranularDataBpmEntity>();
                            }
                            ArrayList<HrvSdnnGranularDataNumberEntity> sdnnList;
                            if ((sdnnList = sdnnSamples.get(cursor.getString(idIndex))) == null) {
                                sdnnList = new ArrayList<HrvSdnnGranularDataNumberEntity>();
                            }
                            ArrayList<HrvRmssdGranularDataNumberEntity> rmssdList;
                            if ((rmssdList = rmssdSamples.get(cursor.getString(idIndex))) == null) {
                                rmssdList = new ArrayList<HrvRmssdGranularDataNumberEntity>();
                            }
                            events.add(new CompleteHeartRateEvent(event, bpmList, sdnnList, rmssdList));
                        }
                        // Marked successful before returning, so endTransaction in the outer
                        // finally commits rather than rolls back.
                        db.setTransactionSuccessful();
                        return events;
                    } finally {
                        // Closing the cursor and releasing the query also happen when mapping
                        // throws; the outer finally then ends the transaction.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        };
        // The flag true and the signal from androidx.room.util.DBUtil.createCancellationSignal() are passed along with the callable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, signal, callable, continuation);
    }

    /**
     * Adds to the list stored under each key every tb_hr_granular_data_bpm row whose ownerId
     * equals that key, and returns nothing. The caller must create the map entries first, as
     * getAll does.
     */
    public final void attachBpmSamples(final androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> samplesByOwner) {
        // With no keys there is nothing to fill, so no query is built.
        if (samplesByOwner.isEmpty()) {
            return;
        }
        // Fetch in batches of at most 999 keys.
        if (samplesByOwner.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> batch = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
            int i = 0;
            int count = 0;
            while (i < samplesByOwner.size()) {
                batch.put(samplesByOwner.keyAt(i), samplesByOwner.valueAt(i));
                ++i;
                ++count;
                // Example: 2500 keys give recursive calls with 999, 999 and then 502 keys, the
                // last from the count > 0 check after the loop. Each batch holds the same list
                // objects as samplesByOwner, so the rows land in the caller's lists.
                if (count == 999) {
                    this.attachBpmSamples(batch);
                    batch = new androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                this.attachBpmSamples(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The SQL text comes from SqlPlaceholders.appendInClause, given the builder, the SELECT
        // prefix and the key set. The query gets one argument slot per key.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (",
                samplesByOwner.keySet(), builder), samplesByOwner.keySet().size());
        final Iterator<String> iterator = samplesByOwner.keySet().iterator();
        // SQLite placeholders are numbered from 1, and keys are bound one per slot in key-set
        // order. A null key is bound as NULL, which an IN list never matches, so that key's list
        // stays empty.
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            }
            else {
                query.bindString(index, key);
            }
            ++index;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            // getColumnIndex returns -1 when the column is absent; no row can then be matched to
            // an owner, so the lists are left as they are.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are routed by ownerId, and a row whose owner is not a key of this map is
                // skipped.
                final ArrayList<HrGranularDataBpmEntity> list = samplesByOwner.get(cursor.getString(ownerIdIndex));
                if (list == null) {
                    continue;
                }
                // Columns are read by position in the SELECT order id, dateTime, ownerId, hrBpm.
                // The constructor gets dateTime (1), the nullable ownerId (2), id (0) as an int,
                // then hrBpm (3) as an int.
                list.add(new HrGranularDataBpmEntity(cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(0), cursor.getInt(3)));
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Same steps as attachBpmSamples, for tb_hrv_sdnn_granular_data_number rows built as
     * HrvSdnnGranularDataNumberEntity.
     */
    public final void attachSdnnSamples(final androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> samplesByOwner) {
        if (samplesByOwner.isEmpty()) {
            return;
        }
        // Fetch in batches of at most 999 keys.
        if (samplesByOwner.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> batch = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
            int i = 0;
            int count = 0;
            while (i < samplesByOwner.size()) {
                batch.put(samplesByOwner.keyAt(i), samplesByOwner.valueAt(i));
                ++i;
                ++count;
                // Same split as the bpm method: 1500 keys give one batch of 999 and one of 501.
                if (count == 999) {
                    this.attachSdnnSamples(batch);
                    batch = new androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                this.attachSdnnSamples(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (",
                samplesByOwner.keySet(), builder), samplesByOwner.keySet().size());
        final Iterator<String> iterator = samplesByOwner.keySet().iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            }
            else {
                query.bindString(index, key);
            }
            ++index;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HrvSdnnGranularDataNumberEntity> list = samplesByOwner.get(cursor.getString(ownerIdIndex));
                if (list == null) {
                    continue;
                }
                // Here the constructor takes id (0) first, then dateTime (1), the nullable ownerId
                // (2) and the hrvSdnn value (3) as a double, an argument order unlike that of the
                // bpm entity.
                list.add(new HrvSdnnGranularDataNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Uses the same batching, binding and row routing as attachBpmSamples, reading
     * tb_hrv_rmssd_granular_data_number and building HrvRmssdGranularDataNumberEntity objects.
     */
    public final void attachRmssdSamples(final androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> samplesByOwner) {
        if (samplesByOwner.isEmpty()) {
            return;
        }
        // Fetch in batches of at most 999 keys.
        if (samplesByOwner.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> batch = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
            int i = 0;
            int count = 0;
            while (i < samplesByOwner.size()) {
                batch.put(samplesByOwner.keyAt(i), samplesByOwner.valueAt(i));
                ++i;
                ++count;
                if (count == 999) {
                    this.attachRmssdSamples(batch);
                    batch = new androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                this.attachRmssdSamples(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (",
                samplesByOwner.keySet(), builder), samplesByOwner.keySet().size());
        final Iterator<String> iterator = samplesByOwner.keySet().iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            }
            else {
                query.bindString(index, key);
            }
            ++index;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HrvRmssdGranularDataNumberEntity> list = samplesByOwner.get(cursor.getString(ownerIdIndex));
                if (list == null) {
                    continue;
                }
                // Argument order matches the sdnn entity: id (0), dateTime (1), nullable ownerId
                // (2), then hrvRmssd (3) as a double.
                list.add(new HrvRmssdGranularDataNumberEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getDouble(3)));
            }
        }
        finally {
            cursor.close();
        }
    }
}
