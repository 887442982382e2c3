/*
 * Stores and loads blood-pressure events in tb_blood_pressure_events together with their granular
 * systolic and diastolic readings. getAll reads all events in one transaction: a first cursor pass
 * gathers the event ids, attachNumbers fills one list per id from the granular table, and a second
 * pass builds each event and pairs it with its list. insert and deleteByOwner also run through
 * CoroutinesRoom.execute with the transaction flag set, and each suspends the caller until its
 * callable finishes.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BloodPressureDao implements ActivitySummaryDao {
    public final RookQueueDatabase database;
    public final DeleteByIdQuery deleteAdapter;
    public final MultiTableInsertionAdapter insertAdapter;

    public BloodPressureDao(final RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertionAdapter(database, 0);
        this.deleteAdapter = new DeleteByIdQuery(database, 2);
    }

    @Override
    public final Object deleteByOwner(final String s, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The task gets selector 3, this DAO and the owner string; Room runs it inside a
        // transaction and resumes the caller with its result.
        final OwnerDeleteTask task = new OwnerDeleteTask(3, this, s);
        return androidx.room.CoroutinesRoom.execute(this.database, true, task, continuation);
    }

    @Override
    public final Object getAll(final Continuation<? super List<CompleteBloodPressureEvent>> continuation) {
        // Takes no bind arguments; the query object is released in the callable's inner finally
        // block, after the cursor has closed.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_blood_pressure_events", 0);
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                final BloodPressureDao dao = BloodPressureDao.this;
                final androidx.room.RoomDatabase db = dao.database;
                // One transaction spans the event query and the granular query, so both read the
                // same data.
                db.beginTransaction();
                ArrayList<CompleteBloodPressureEvent> list;
                try {
                    final Cursor cursor = androidx.room.util.DBUtil.query(db, query, true);
                    try {
                        // Indexes are resolved by name once; a missing column throws instead of
                        // silently reading another field.
                        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int dateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        final int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                        final int activityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
                        final int dayAvgIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bloodPressureDayAvgSystolicDiastolicBpNumber");
                        // Maps each event id to the list that will receive its granular rows;
                        // keyAt and valueAt give attachNumbers the index access it uses for
                        // batching.
                        final androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> recordMap = new androidx.collection.ArrayMap<>();
                        // First pass: collect the event ids whose granular data must be loaded
                        while (cursor.moveToNext()) {
                            // A duplicate id keeps its first list, so two events sharing an id
                            // both end up with every granular row for that id.
                            final String key = cursor.getString(idIndex);
                            if (recordMap.get(key) == null) {
                                recordMap.put(key, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row; without it the second loop would see no
                        // rows and getAll would return an empty list.
                        cursor.moveToPosition(-1);
                        // Must run after the id pass and before the build pass, since the second
                        // loop reads the lists it fills.
                        dao.attachNumbers(recordMap);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            final long dateTime = cursor.getLong(dateTimeIndex);
                            final String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                            final String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            final boolean underActivity = cursor.getInt(activityIndex) != 0;
                            String dayAvg = null;
                            if (!cursor.isNull(dayAvgIndex)) {
                                dayAvg = cursor.getString(dayAvgIndex);
                            }
                            final BloodPressureEventEntity entity = new BloodPressureEventEntity(id, dateTime, userId, source, underActivity, dayAvg);
                            // Reads the raw id again as the lookup key, so a NULL id finds the
                            // list stored under the null key; the fallback keeps every event's
                            // list non-null.
                            ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> records = recordMap.get(cursor.getString(idIndex));
                            if (records == null) {
                                records = new ArrayList<>();
                            }
                            list.add(new CompleteBloodPressureEvent(entity, records));
                        }
                        // Reached only once every row is mapped; an exception skips it and
                        // endTransaction rolls back.
                        db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                }
                return list;
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, true, signal, callable, continuation);
    }

    @Override
    public final Object insert(final BloodPressureEventEntity bloodPressureEventEntity, final Continuation<? super Unit> continuation) {
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                final BloodPressureDao dao = BloodPressureDao.this;
                final androidx.room.RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // If the adapter throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the insert back.
                    dao.insertAdapter.insert(bloodPressureEventEntity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    /**
     * Appends each granular row to the list stored under its ownerId in map, issuing one SELECT
     * per batch of at most 999 keys. It opens no transaction of its own; getAll calls it inside
     * its transaction, and the lists it fills are the same objects getAll later reads.
     */
    public final void attachNumbers(final androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> map) {
        final Set<String> keySet = map.keySet();
        // An empty map returns without querying, leaving every list empty.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in batches
        if (map.size() > 999) {
            // Each batch holds the same list objects as map, so rows appended by the recursive
            // call land in the caller's lists.
            androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int i = 0;
            int batchCount = 0;
            // Example: 2,500 keys give batches of 999, 999 and 502, and each recursive call,
            // having at most 999 keys, takes the direct query path below.
            while (i < size) {
                batch.put(map.keyAt(i), map.valueAt(i));
                i++;
                if (++batchCount == 999) {
                    this.attachNumbers(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            // Flushes the final partial batch; it is skipped when the size is an exact multiple of
            // 999.
            if (batchCount > 0) {
                this.attachNumbers(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The bind loop below fills positions 1 through keySet.size(), so the built SQL must hold
        // exactly that many placeholders.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(rg.SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp` FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` WHERE `ownerId` IN (",
                keySet, builder), keySet.size());
        final Iterator<String> iterator = keySet.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // A null key is bound as NULL, and in SQL ownerId IN (NULL) never matches, so an event
            // with a null id receives no granular rows.
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            // If the result lacks an ownerId column, nothing is attached; the finally block still
            // closes the cursor.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose ownerId is not a key of this map are skipped.
                final ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> list = map.get(cursor.getString(ownerIdIndex));
                if (list != null) {
                    // Columns are read by position in SELECT order: id, dateTime, ownerId,
                    // systolicBp, diastolicBp.
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final double systolicBp = cursor.getDouble(3);
                    final double diastolicBp = cursor.getDouble(4);
                    final BloodPressureGranularDataSystolicDiastolicBpNumberEntity record;
                    record = new BloodPressureGranularDataSystolicDiastolicBpNumberEntity(id, dateTime, ownerId, systolicBp, diastolicBp);
                    list.add(record);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
