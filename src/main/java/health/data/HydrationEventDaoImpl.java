/*
 * Room data-access object for hydration events and their two child tables. getAll reads every
 * event, then fills each with its hydration amounts and hydration levels through
 * loadHydrationAmounts and loadHydrationLevels, which match child rows whose ownerId equals the
 * event's id; insert stores one event and deleteByOwner removes rows by owner. Every operation
 * runs through CoroutinesRoom.execute in a transaction, and getAll keeps the parent and child
 * queries inside the same transaction so they see one consistent state.
 */
package health.data;

import android.database.Cursor;
import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import rg.SqlPlaceholders;

public final class HydrationEventDaoImpl implements HealthDataDao {
    /**
     * Shared by all operations; the child loaders query it directly and run inside getAll's open
     * transaction.
     */
    public final RookQueueDatabase database;
    public final EventInsertAdapter insertAdapter;
    public final GlucoseDeleteStatement deleteAdapter;

    public HydrationEventDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new EventInsertAdapter(rookQueueDatabase, 1);
        this.deleteAdapter = new GlucoseDeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation<? super List<CompleteHydrationEvent>> continuation) {
        // No parameters, so the acquired query holds zero bind slots; it is released in the inner
        // finally.
        androidx.room.RoomSQLiteQuery simpleSQLiteQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_hydration_events", 0);
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, true, androidx.room.util.DBUtil.createCancellationSignal(), new Callable() {
                    @Override
                    public final Object call() {
                        HydrationEventDaoImpl hydrationEventDaoImpl = HydrationEventDaoImpl.this;
                        androidx.room.RoomDatabase rookQueueDatabase = hydrationEventDaoImpl.database;
                        androidx.room.RoomDatabase rookQueueDatabase2 = hydrationEventDaoImpl.database;
                        rookQueueDatabase.beginTransaction();
                        ArrayList arrayList;
                        try {
                            Cursor cursorQuery = androidx.room.util.DBUtil.query(rookQueueDatabase2, simpleSQLiteQueryAcquire, true);
                            try {
                                // getColumnIndexOrThrow fails fast if the table lacks any of these
                                // columns, before any row is read.
                                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "dateTime");
                                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "userID");
                                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "sourceOfData");
                                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "wasTheUserUnderPhysicalActivity");
                                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "waterTotalConsumptionMlNumber");

                                // Both maps are keyed by event id; each value list collects the
                                // children for that event, and the same list objects are later
                                // attached to the results.
                                androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> arrayMap = new androidx.collection.ArrayMap<>();
                                androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> arrayMap2 = new androidx.collection.ArrayMap<>();

                                // The first pass only registers each event id once, so duplicate
                                // ids share one list; no entities are built yet.
                                while (cursorQuery.moveToNext()) {
                                    String string = cursorQuery.getString(columnIndexOrThrow);
                                    if (((ArrayList) arrayMap.get(string)) == null) {
                                        arrayMap.put(string, new ArrayList<>());
                                    }
                                    String string2 = cursorQuery.getString(columnIndexOrThrow);
                                    if (((ArrayList) arrayMap2.get(string2)) == null) {
                                        arrayMap2.put(string2, new ArrayList<>());
                                    }
                                }
                                // Rewinds before the second pass; without it the next moveToNext
                                // would return false and the result would be empty.
                                cursorQuery.moveToPosition(-1);
                                // Fills the lists already in the maps, so after these two calls
                                // every key holds its children, possibly none.
                                hydrationEventDaoImpl.loadHydrationAmounts(arrayMap);
                                hydrationEventDaoImpl.loadHydrationLevels(arrayMap2);
                                // Sized to the row count so the list does not regrow while the
                                // second pass fills it.
                                arrayList = new ArrayList(cursorQuery.getCount());
                                while (cursorQuery.moveToNext()) {
                                    // Nullable columns are checked with isNull first; dateTime and
                                    // the activity flag are read directly, so NULL there becomes 0
                                    // or false.
                                    String string3 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                                    long j = cursorQuery.getLong(columnIndexOrThrow2);
                                    String string4 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                                    String string5 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                                    boolean z = cursorQuery.getInt(columnIndexOrThrow5) != 0;
                                    Double d = cursorQuery.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow6));
                                    HydrationEventEntity hydrationEventEntity = new HydrationEventEntity(string3, j, string4, string5, z, d);
                                    // The lookup key is read again with getString even when the id
                                    // column is NULL, matching how the first pass stored it.
                                    String string6 = cursorQuery.getString(columnIndexOrThrow);
                                    ArrayList arrayList2 = (ArrayList) arrayMap.get(string6);
                                    // Falls back to an empty list so CompleteHydrationEvent never
                                    // receives null children.
                                    if (arrayList2 == null) {
                                        arrayList2 = new ArrayList();
                                    }
                                    String string7 = cursorQuery.getString(columnIndexOrThrow);
                                    ArrayList arrayList3 = (ArrayList) arrayMap2.get(string7);
                                    if (arrayList3 == null) {
                                        arrayList3 = new ArrayList();
                                    }
                                    arrayList.add(new CompleteHydrationEvent(hydrationEventEntity, arrayList2, arrayList3));
                                }
                                // Marked successful only after all rows are built; an exception in
                                // either loader or the loop rolls back, and the cursor and query
                                // are still closed and released.
                                rookQueueDatabase2.setTransactionSuccessful();
                            } finally {
                                cursorQuery.close();
                                simpleSQLiteQueryAcquire.release();
                            }
                        } finally {
                            rookQueueDatabase2.endTransaction();
                        }
                        return arrayList;
                    }
                }, continuation);
    }

    @Override
    public final Object insert(HydrationEventEntity hydrationEventEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike getAll, no cancellation signal is passed.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
                    @Override
                    public final Object call() {
                        // If insertAdapter throws, endTransaction rolls back and the exception
                        // reaches the caller's coroutine.
                        HydrationEventDaoImpl hydrationEventDaoImpl = HydrationEventDaoImpl.this;
                        androidx.room.RoomDatabase rookQueueDatabase = hydrationEventDaoImpl.database;
                        androidx.room.RoomDatabase rookQueueDatabase2 = hydrationEventDaoImpl.database;
                        rookQueueDatabase.beginTransaction();
                        try {
                            hydrationEventDaoImpl.insertAdapter.insert(hydrationEventEntity);
                            rookQueueDatabase2.setTransactionSuccessful();
                            return kotlin.Unit.INSTANCE;
                        } finally {
                            rookQueueDatabase2.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> getByOwnerContinuation) {
        // Mode 2 selects which StatementCallable2 branch runs.
        StatementCallable2 statementCallable2 = new StatementCallable2(2, this, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, statementCallable2, getByOwnerContinuation);
    }

    /**
     * Loads hydration amount rows whose ownerId is among the map's keys and appends each to that
     * key's list, mutating the map's values in place; it returns nothing.
     */
    public final void loadHydrationAmounts(androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> arrayMap) {
        java.util.Set keySetView = (java.util.Set) arrayMap.keySet();
        // An empty key set would produce an IN clause with no values, so the method returns before
        // building SQL.
        if (keySetView.isEmpty()) {
            return;
        }
        // Split large key sets into chunks of 999 bound arguments
        if (arrayMap.size() > 999) {
            // Chunk maps reuse the caller's list objects, so rows appended by the recursive calls
            // land in the original map. For 2500 keys the loop recurses at 999 and 1998, and the
            // check after it handles the last 502.
            androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> arrayMap2 = new androidx.collection.ArrayMap<>(999);
            int i = arrayMap.size();
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                arrayMap2.put(arrayMap.keyAt(i3), arrayMap.valueAt(i3));
                i2++;
                if (i2 == 999) {
                    loadHydrationAmounts(arrayMap2);
                    arrayMap2 = new androidx.collection.ArrayMap<>(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                loadHydrationAmounts(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder sbNewStringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The query is acquired with one argument slot per key, and the loop below binds keys to
        // slots 1 to n in the set's iteration order.
        androidx.room.RoomSQLiteQuery simpleSQLiteQueryAcquire = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(sbNewStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl` FROM `tb_hydration_amount_granular_data_ml_number` WHERE `ownerId` IN (",
                keySetView, sbNewStringBuilder), keySetView.size());
        Iterator it = keySetView.iterator();
        int i4 = 1;
        while (true) {
            java.util.Iterator keyIterator = (java.util.Iterator) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String str = (String) keyIterator.next();
            // A null key is bound as NULL; it matches no ownerId under IN, so its list stays
            // empty.
            if (str == null) {
                simpleSQLiteQueryAcquire.bindNull(i4);
            } else {
                simpleSQLiteQueryAcquire.bindString(i4, str);
            }
            i4++;
        }
        // The result cursor is closed in finally, also on the early return below.
        Cursor cursorQuery = androidx.room.util.DBUtil.query(this.database, simpleSQLiteQueryAcquire, false);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(cursorQuery, "ownerId");
            // Without an ownerId column no row can be matched to a key, so nothing is attached.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                // Rows whose ownerId is not a key are skipped; values are read by position 0 to 4
                // in the order of the SELECT list, e.g. position 4 is hydrationAmountMl.
                ArrayList<HydrationAmountGranularDataMlNumberEntity> arrayList = arrayMap.get(cursorQuery.getString(columnIndex));
                if (arrayList != null) {
                    arrayList.add(new HydrationAmountGranularDataMlNumberEntity(cursorQuery.getInt(0), cursorQuery.getLong(1), cursorQuery.isNull(2) ? null : cursorQuery.getString(2), cursorQuery.getInt(3), cursorQuery.getDouble(4)));
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    /**
     * Same chunking, binding and matching as loadHydrationAmounts, but reads the level table and
     * builds HydrationLevelEntity from the hydrationLevelPercentage column at position 4.
     */
    public final void loadHydrationLevels(androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> arrayMap) {
        java.util.Set keySetView = (java.util.Set) arrayMap.keySet();
        if (keySetView.isEmpty()) {
            return;
        }
        // Split large key sets into chunks of 999 bound arguments
        if (arrayMap.size() > 999) {
            // As above, chunks share the caller's lists so results reach the original map.
            androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> arrayMap2 = new androidx.collection.ArrayMap<>(999);
            int i = arrayMap.size();
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                arrayMap2.put(arrayMap.keyAt(i3), arrayMap.valueAt(i3));
                i2++;
                if (i2 == 999) {
                    loadHydrationLevels(arrayMap2);
                    arrayMap2 = new androidx.collection.ArrayMap<>(999);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                loadHydrationLevels(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder sbNewStringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        androidx.room.RoomSQLiteQuery simpleSQLiteQueryAcquire = androidx.room.RoomSQLiteQuery.acquire(SqlPlaceholders.appendInClause(sbNewStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage` FROM `tb_hydration_level_granular_data_percentage_number` WHERE `ownerId` IN (",
                keySetView, sbNewStringBuilder), keySetView.size());
        Iterator it = keySetView.iterator();
        int i4 = 1;
        while (true) {
            java.util.Iterator keyIterator = (java.util.Iterator) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String str = (String) keyIterator.next();
            if (str == null) {
                simpleSQLiteQueryAcquire.bindNull(i4);
            } else {
                simpleSQLiteQueryAcquire.bindString(i4, str);
            }
            i4++;
        }
        Cursor cursorQuery = androidx.room.util.DBUtil.query(this.database, simpleSQLiteQueryAcquire, false);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(cursorQuery, "ownerId");
            // No ownerId column means no level is attached to any event.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                ArrayList<HydrationLevelEntity> arrayList = arrayMap.get(cursorQuery.getString(columnIndex));
                if (arrayList != null) {
                    arrayList.add(new HydrationLevelEntity(cursorQuery.getInt(0), cursorQuery.getLong(1), cursorQuery.isNull(2) ? null : cursorQuery.getString(2), cursorQuery.getInt(3), cursorQuery.getDouble(4)));
                }
            }
        } finally {
            cursorQuery.close();
        }
    }
}
