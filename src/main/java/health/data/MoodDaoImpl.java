/*
 * Serves mood events from a RookQueueDatabase. loadAll reads tb_mood_events inside one
 * transaction. A first pass over the cursor collects each event id as a key mapped to an empty
 * list. loadGranularMoodData then fills those lists from tb_mood_granular_data_scale by ownerId. A
 * second pass builds one CompleteMoodEvent per row, pairing the event entity with its list.
 * queryByOwner hands QueryTask variant 3 to Room's coroutine executor.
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
import tasks.QueryTask;

public final class MoodDaoImpl implements MoodDao {
    public final RookQueueDatabase database;
    public final DeleteMoodOrLapQuery deleteAdapter;

    public MoodDaoImpl(RookQueueDatabase database) {
        this.database = database;
        new EventInsertAdapter(database, 0);
        this.deleteAdapter = new DeleteMoodOrLapQuery(database, 0);
    }

    @Override // health.data.MoodDao
    public final Object loadAll(kotlin.coroutines.Continuation<? super List<CompleteMoodEvent>> continuation) {
        // The query has no bound arguments.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_mood_events", 0);
        final RookQueueDatabase rookQueueDatabase = this.database;
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        Callable<List<CompleteMoodEvent>> callable = new Callable<List<CompleteMoodEvent>>() {
            @Override // java.util.concurrent.Callable
            public List<CompleteMoodEvent> call() {
                ArrayList<MoodGranularDataScaleEntity> granular;
                MoodDaoImpl moodDaoImpl = MoodDaoImpl.this;
                androidx.room.RoomDatabase supportSQLiteDatabase = moodDaoImpl.database;
                androidx.room.RoomDatabase supportSQLiteDatabase2 = moodDaoImpl.database;
                // A single transaction keeps the event rows and their granular rows consistent
                // with each other.
                supportSQLiteDatabase.beginTransaction();
                try {
                    Cursor _cursor = androidx.room.util.DBUtil.query(supportSQLiteDatabase2, acquire, true);
                    try {
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceOfData");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wasTheUserUnderPhysicalActivity");
                        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moodMinimumScale");
                        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moodAvgScale");
                        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moodMaxScale");
                        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moodDeltaScale");
                        androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> arrayMap = new androidx.collection.ArrayMap<>();
                        // First pass: each distinct id gets one empty list; repeated ids share the
                        // list already stored.
                        while (_cursor.moveToNext()) {
                            String string = _cursor.getString(columnIndexOrThrow);
                            if (arrayMap.get(string) == null) {
                                arrayMap.put(string, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0.
                        _cursor.moveToPosition(-1);
                        // Lists must be filled before the second pass reads them into results.
                        MoodDaoImpl.this.loadGranularMoodData(arrayMap);
                        // Pre-sized to the row count, since each row yields exactly one result.
                        ArrayList<CompleteMoodEvent> arrayList = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Nullable text and number columns map to null.
                            // wasTheUserUnderPhysicalActivity becomes true for any non-zero stored
                            // int.
                            MoodEventEntity moodEventEntity = new MoodEventEntity(_cursor.isNull(columnIndexOrThrow) ? null : _cursor.getString(columnIndexOrThrow), _cursor.getLong(columnIndexOrThrow2), _cursor.isNull(columnIndexOrThrow3) ? null : _cursor.getString(columnIndexOrThrow3), _cursor.isNull(columnIndexOrThrow4) ? null : _cursor.getString(columnIndexOrThrow4), _cursor.getInt(columnIndexOrThrow5) != 0, _cursor.isNull(columnIndexOrThrow6) ? null : Double.valueOf(_cursor.getDouble(columnIndexOrThrow6)), _cursor.isNull(columnIndexOrThrow7) ? null : Double.valueOf(_cursor.getDouble(columnIndexOrThrow7)), _cursor.isNull(columnIndexOrThrow8) ? null : Double.valueOf(_cursor.getDouble(columnIndexOrThrow8)), _cursor.isNull(columnIndexOrThrow9) ? null : Double.valueOf(_cursor.getDouble(columnIndexOrThrow9)));
                            // An id with no granular rows still has its own empty list from the
                            // first pass. The else branch only covers a failed lookup.
                            ArrayList<MoodGranularDataScaleEntity> arrayList2 = arrayMap.get(_cursor.getString(columnIndexOrThrow));
                            if (arrayList2 != null) {
                                granular = arrayList2;
                            } else {
                                granular = new ArrayList<>();
                            }
                            arrayList.add(new CompleteMoodEvent(moodEventEntity, granular));
                        }
                        // Marked successful only after every row has been turned into a result.
                        supportSQLiteDatabase2.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor and query are released before the outer finally ends the
                        // transaction.
                        _cursor.close();
                        acquire.release();
                    }
                } finally {
                    supportSQLiteDatabase2.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(rookQueueDatabase, true, _cancellationSignal, callable, continuation);
    }

    @Override // health.data.MoodDao
    public final Object queryByOwner(String str, kotlin.coroutines.Continuation stoppableContinuation) {
        QueryTask queryTask = new QueryTask(3, this, str);
        RookQueueDatabase rookQueueDatabase = this.database;
        return androidx.room.CoroutinesRoom.execute(rookQueueDatabase, true, queryTask, stoppableContinuation);
    }

    /**
     * Appends granular rows to the lists already stored under each owner id in arrayMap, in place.
     * It adds nothing for keys without matching rows and does not touch the map's keys.
     */
    public final void loadGranularMoodData(androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> arrayMap) {
        ArrayList<MoodGranularDataScaleEntity> arrayList;
        java.util.Set keySetView = (java.util.Set) arrayMap.keySet();
        // No keys means no query is run.
        if (keySetView.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of 999 bound parameters per query
        if (arrayMap.size() > 999) {
            // For example, 2500 keys become chunks of 999, 999 and 502. Each chunk recurses into
            // the single-query path below. The chunk maps hold the same list objects, so rows
            // added during recursion land in the caller's map.
            androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> arrayMap2 = new androidx.collection.ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadGranularMoodData(arrayMap2);
                    arrayMap2 = new androidx.collection.ArrayMap<>(999);
                    i2 = 0;
                }
            }
            // Sends the final partial chunk, 502 keys in the example above.
            if (i2 > 0) {
                loadGranularMoodData(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder newStringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The query is acquired with one bound argument per key, filled in below in key-set order.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(newStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`moodScale` FROM `tb_mood_granular_data_scale` WHERE `ownerId` IN (",
                keySetView, newStringBuilder), keySetView.size());
        Iterator it = keySetView.iterator();
        // SQLite parameter indexes start at 1.
        int i3 = 1;
        while (true) {
            java.util.Iterator keyIterator = (java.util.Iterator) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String str = (String) keyIterator.next();
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            // Without an ownerId column the lists stay as they were; the finally block still
            // closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndex);
                // Rows whose ownerId is not a key in this map are skipped.
                arrayList = arrayMap.get(string);
                if (arrayList != null) {
                    // Columns are read by position, matching the SELECT order: id, dateTime,
                    // ownerId, intervalDurationSeconds, moodScale.
                    arrayList.add(new MoodGranularDataScaleEntity(cursor.getInt(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3), cursor.getDouble(4)));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
