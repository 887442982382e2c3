/*
 * Reads stress events together with their granular score rows, and runs an id-keyed task against
 * one database. getItems opens one transaction in which it reads every stress event, makes each
 * event id the key of a map whose values start as empty lists, fills those lists from the score
 * table through attachTssGranularData, and then pairs each event with its list.
 * attachTssGranularData matches score rows to events by equating a score row's ownerId with an
 * event id. getItemById hands its string and this object to a separate task, which through this
 * object can reach the database and the statement built in the constructor.
 */
package health.data;

import android.database.Cursor;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import rg.SqlPlaceholders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StressEventDaoImpl implements PendingItemDao {
    public final RookQueueDatabase database;
    /**
     * Shared statement, reachable by tasks that receive this object.
     */
    public final DeleteEventQuery deleteAdapter;

    public StressEventDaoImpl(RookQueueDatabase rookQueueDatabase) {
        new SnoringOrStressInsertAdapter(rookQueueDatabase, 1);
        this.database = rookQueueDatabase;
        this.deleteAdapter = new DeleteEventQuery(rookQueueDatabase, 1);
    }

    @Override
    public final Object getItemById(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns Unit rather than an item; the work is done by OwnerDeleteTask, which receives
        // tag 2, this DAO and the given string, with the transaction flag set.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OwnerDeleteTask(2, this, str), continuation);
    }

    @Override
    public final Object getItems(kotlin.coroutines.Continuation<? super List<CompleteStressEvent>> continuation) {
        // The query has no placeholders, so it is acquired with an argument count of 0.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_stress_events", 0);
        // Two queries are made, one for events and one for score rows, so the transaction flag
        // here and the explicit transaction below read both from the same database state.
        return androidx.room.CoroutinesRoom.execute(this.database, true, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<CompleteStressEvent>>() {

            @Override
            public final List<CompleteStressEvent> call() {
                androidx.room.RoomDatabase db = StressEventDaoImpl.this.database;
                db.beginTransaction();
                try {
                    Cursor query = androidx.room.util.DBUtil.query(db, acquire, true);
                    try {
                        // Twelve event columns are resolved once by name; a missing column throws
                        // before any row is mapped.
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateTime");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userID");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
                        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stressAtRestDurationSeconds");
                        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stressDurationSeconds");
                        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "lowStressDurationSeconds");
                        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "mediumStressDurationSeconds");
                        int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "highStressDurationSeconds");
                        int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stressAvgLevelNumber");
                        int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "stressMaxLevelNumber");
                        // Maps each event id to the list that will collect its score rows; the
                        // same keys are searched as ownerId values in the score table.
                        androidx.collection.ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> arrayMap = new androidx.collection.ArrayMap<>();
                        // This first pass only gathers distinct ids: a repeated id finds its list
                        // already present and keeps it.
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            if (arrayMap.get(string) == null) {
                                arrayMap.put(string, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // at row one again; without it the second loop would see no rows.
                        query.moveToPosition(-1);
                        // Fills the lists in place, so every score row is already attached by the
                        // time the second pass reads the map.
                        StressEventDaoImpl.this.attachTssGranularData(arrayMap);
                        ArrayList<CompleteStressEvent> arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // valueOf7 holds the maximum stress level; it stays null unless that
                            // column has a value.
                            Integer valueOf7 = null;
                            String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            long j = query.getLong(columnIndexOrThrow2);
                            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            // Stored as an integer: 0 gives false, any other value gives true.
                            boolean z = query.getInt(columnIndexOrThrow5) != 0;
                            // Duration and level columns go through isNull so that SQL NULL stays
                            // null instead of becoming 0.
                            Integer valueOf = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                            Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                            Integer valueOf3 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                            Integer valueOf4 = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                            Integer valueOf5 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                            Integer valueOf6 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                            if (!query.isNull(columnIndexOrThrow12)) {
                                valueOf7 = Integer.valueOf(query.getInt(columnIndexOrThrow12));
                            }
                            StressEventEntity stressEvent = new StressEventEntity(string2, j, string3, string4, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7);
                            // The list is looked up by the same raw id string the first pass used
                            // as its key; the fallback below gives the event an empty list when no
                            // entry is found.
                            ArrayList<Tss1To500ScoreEntity> arrayList2 = arrayMap.get(query.getString(columnIndexOrThrow));
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList<>();
                            }
                            // Each event is wrapped with its list, and an event with no score rows
                            // gets an empty one.
                            arrayList.add(new CompleteStressEvent(stressEvent, arrayList2));
                        }
                        // Marked successful only after every row is mapped; an exception before
                        // this point makes endTransaction roll back.
                        db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor is closed and acquire released before the outer finally
                        // reaches db.endTransaction().
                        query.close();
                        acquire.release();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Adds to each list in the map the score rows whose ownerId equals that list's key; the lists
     * are changed in place and nothing is returned.
     */
    public final void attachTssGranularData(androidx.collection.ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> arrayMap) {
        androidx.collection.ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> arrayMap2 = arrayMap;
        java.util.Set keySet = (java.util.Set) arrayMap.keySet();
        // An empty map issues no query at all.
        if (!keySet.isEmpty()) {
            // 999 is the chunk size, SQLite's long-standing default cap on bound parameters per
            // statement, and each key here takes one parameter.
            int i2 = 999;
            // Large key sets are handled in chunks of 999 keys
            if (arrayMap.size() > i2) {
                // Each chunk map holds the same list objects as the caller's map, so rows added
                // during the recursive call end up in the caller's lists.
                androidx.collection.ArrayMap<String, ArrayList<Tss1To500ScoreEntity>> arrayMap3 = new androidx.collection.ArrayMap<>(i2);
                int size = arrayMap.size();
                int i4 = 0;
                // i4 walks the whole map by index, while i5 counts the entries in the current
                // chunk.
                int i5 = 0;
                while (i4 < size) {
                    arrayMap3.put(arrayMap2.keyAt(i4), arrayMap2.valueAt(i4));
                    int i6 = i5 + 1;
                    // When a chunk reaches 999 entries it is queried and a fresh map begun: for
                    // 2,500 keys this fires after the 999th and 1,998th keys, leaving 502 for the
                    // check after the loop.
                    if (i6 == i2) {
                        // The recursive call sees at most 999 keys, so it takes the single-query
                        // branch below.
                        attachTssGranularData(arrayMap3);
                        arrayMap3 = new androidx.collection.ArrayMap<>(i2);
                        i6 = 0;
                    }
                    i4++;
                    i5 = i6;
                }
                // Queries the last partial chunk; when the size is an exact multiple of 999, i5 is
                // 0 and no extra query runs.
                if (i5 > 0) {
                    attachTssGranularData(arrayMap3);
                }
            } else {
                StringBuilder newStringBuilder = androidx.room.util.StringUtil.newStringBuilder();
                // The query is acquired with keySet.size() arguments, one for each key bound in
                // the loop below.
                androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(newStringBuilder,
                        "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`tss1To500Score` FROM `tb_tss_granular_data_1_500_score_number` WHERE `ownerId` IN (",
                        keySet, newStringBuilder), keySet.size());
                // SQLite argument indexes start at 1, so the first key binds to index 1.
                int i7 = 1;
                // Keys are bound in the order the set yields them, and a null key is bound as
                // NULL.
                for (Object key : keySet) {
                    String str3 = (String) key;
                    if (str3 == null) {
                        acquire.bindNull(i7);
                    } else {
                        acquire.bindString(i7, str3);
                    }
                    i7++;
                }
                // Called from getItems, this query runs inside that method's open transaction on
                // the same database.
                Cursor query = androidx.room.util.DBUtil.query(this.database, acquire, false);
                try {
                    // getColumnIndex returns -1 instead of throwing when the column is missing; in
                    // that case no list is filled and the method returns early.
                    int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "ownerId");
                    if (columnIndex == -1) {
                        query.close();
                        return;
                    }
                    while (query.moveToNext()) {
                        // Rows whose ownerId has no entry in this map are skipped.
                        ArrayList<Tss1To500ScoreEntity> arrayList = arrayMap2.get(query.getString(columnIndex));
                        if (arrayList != null) {
                            // Fields are read by position 0 to 4, in the SELECT order id,
                            // dateTime, ownerId, intervalDurationSeconds, tss1To500Score; only
                            // ownerId is checked for NULL.
                            Tss1To500ScoreEntity tss1To500ScoreEntity = new Tss1To500ScoreEntity(query.getInt(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getInt(3), query.getInt(4));
                            arrayList.add(tss1To500ScoreEntity);
                        }
                    }
                    query.close();
                } catch (Throwable th) {
                    // The cursor is closed on failure as well, and the same error is thrown again.
                    query.close();
                    throw th;
                }
            }
        }
    }
}
