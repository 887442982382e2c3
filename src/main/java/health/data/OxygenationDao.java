/*
 * Stores and loads oxygenation events from tb_oxygenation_events along with two kinds of granular
 * data, saturation percentages and VO2 values. getAll reads all events in one transaction: it
 * collects the event ids into two maps, fills them through attachSaturationPercentages and
 * attachVo2Values, and then pairs each event with both lists. insert and getByOwnerId also run as
 * transactions through CoroutinesRoom.execute, so callers suspend until the database work
 * completes.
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

public final class OxygenationDao implements SampleQueryDao {
    public final RookQueueDatabase database;
    public final DeleteEventQuery deleteAdapter;
    public final OxygenationEventInsertAdapter insertAdapter;

    public OxygenationDao(final RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new OxygenationEventInsertAdapter(database, 0);
        // Kind 2 makes this helper prepare DELETE FROM tb_oxygenation_events WHERE id = ?.
        this.deleteAdapter = new DeleteEventQuery(database, 2);
    }

    @Override
    public final Object getAll(final Continuation<? super List<CompleteOxygenationEvent>> continuation) {
        // A fixed query with no arguments; it is released once, in the inner finally block after
        // the cursor closes.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_oxygenation_events", 0);
        // Handed to Room together with the callable so that cancelling the coroutine can interrupt
        // the query.
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                final OxygenationDao dao = OxygenationDao.this;
                final androidx.room.RoomDatabase db = dao.database;
                // One transaction spans the event query and both granular queries, so all three
                // read the same data.
                db.beginTransaction();
                ArrayList<CompleteOxygenationEvent> list;
                try {
                    final Cursor cursor = androidx.room.util.DBUtil.query(db, query, true);
                    try {
                        // Column indexes are looked up by name once, before any row is read; a
                        // missing column throws.
                        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int dateTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        final int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                        final int activityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
                        final int saturationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
                        final int vo2MaxIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vo2MaxMlPerMinPerKg");
                        // Two maps keyed by the same event ids, one per granular table; each value
                        // is the list that table's rows are appended to.
                        final androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> saturationMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> vo2Map = new androidx.collection.ArrayMap<>();
                        // First pass: collect the event ids whose granular data must be loaded
                        while (cursor.moveToNext()) {
                            // Both maps get one entry per distinct id; repeated ids reuse the
                            // first list, so events sharing an id share their granular rows.
                            final String saturationKey = cursor.getString(idIndex);
                            if (saturationMap.get(saturationKey) == null) {
                                saturationMap.put(saturationKey, new ArrayList<>());
                            }
                            final String vo2Key = cursor.getString(idIndex);
                            if (vo2Map.get(vo2Key) == null) {
                                vo2Map.put(vo2Key, new ArrayList<>());
                            }
                        }
                        // Moves back before the first row so the building loop sees every event
                        // again; skipping it would yield an empty result.
                        cursor.moveToPosition(-1);
                        // Both attach calls must finish before the second pass, which reads the
                        // lists they fill.
                        dao.attachSaturationPercentages(saturationMap);
                        dao.attachVo2Values(vo2Map);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            final long dateTime = cursor.getLong(dateTimeIndex);
                            final String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                            final String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                            final boolean underActivity = cursor.getInt(activityIndex) != 0;
                            // A NULL average stays null instead of turning into 0.0, which
                            // getDouble returns for NULL.
                            final Double saturationAvg = cursor.isNull(saturationIndex) ? null : Double.valueOf(cursor.getDouble(saturationIndex));
                            Double vo2Max = null;
                            if (!cursor.isNull(vo2MaxIndex)) {
                                // Boxed to Double so that NULL and a stored 0.0 stay
                                // distinguishable.
                                vo2Max = cursor.getDouble(vo2MaxIndex);
                            }
                            final OxygenationEventEntity entity = new OxygenationEventEntity(id, dateTime, userId, source, underActivity, saturationAvg, vo2Max);
                            // Looked up with the raw id, so a NULL id finds the lists stored under
                            // the null key; the fallbacks keep both lists non-null.
                            ArrayList<SaturationEntity> saturations = saturationMap.get(cursor.getString(idIndex));
                            if (saturations == null) {
                                saturations = new ArrayList<>();
                            }
                            ArrayList<Vo2Entity> vo2Values = vo2Map.get(cursor.getString(idIndex));
                            if (vo2Values == null) {
                                vo2Values = new ArrayList<>();
                            }
                            list.add(new CompleteOxygenationEvent(entity, saturations, vo2Values));
                        }
                        // Committed only after every row is built; any exception skips this and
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
    public final Object getByOwnerId(final String s, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // StatementCallable receives selector 2, this DAO and the owner string; Room runs it as a
        // transaction and resumes the caller.
        final StatementCallable callable = new StatementCallable(2, this, s);
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insert(final OxygenationEventEntity oxygenationEventEntity, final Continuation<? super Unit> continuation) {
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                final OxygenationDao dao = OxygenationDao.this;
                final androidx.room.RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // An exception here skips setTransactionSuccessful, so endTransaction rolls
                    // the insert back.
                    dao.insertAdapter.insert(oxygenationEventEntity);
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
     * Appends each saturation row to the list stored under its ownerId, with one SELECT per batch
     * of at most 999 keys. It opens no transaction and relies on getAll's, and it writes into the
     * lists owned by the caller's map.
     */
    public final void attachSaturationPercentages(final androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> arrayMap) {
        final Set<String> keySet = arrayMap.keySet();
        // An empty map has nothing to load, so no query is issued.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in batches
        if (arrayMap.size() > 999) {
            // Batches reuse the original lists, so rows found by each recursive call reach
            // getAll's map.
            androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = arrayMap.size();
            int i = 0;
            int batchCount = 0;
            // Example: 1,000 keys make one full batch of 999, flushed inside the loop, and a final
            // batch of 1, flushed after it.
            while (i < size) {
                batch.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                if (++batchCount == 999) {
                    this.attachSaturationPercentages(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                this.attachSaturationPercentages(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The loop below binds positions 1 to keySet.size(), matching the count given to acquire.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(rg.SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (",
                keySet, builder), keySet.size());
        final Iterator<String> iterator = keySet.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // A null key binds NULL, which ownerId IN (...) never matches, so no rows attach to a
            // null id.
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        // Runs on the caller's thread and open transaction; no cancellation signal is passed.
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            final int ownerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            // Without an ownerId column the rows cannot be routed, so nothing is attached; the
            // cursor still closes.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<SaturationEntity> list = arrayMap.get(cursor.getString(ownerIdIndex));
                if (list != null) {
                    // Positions follow the SELECT list: 0 id, 1 dateTime, 2 ownerId, 3
                    // saturationPercentage.
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final double percentage = cursor.getDouble(3);
                    list.add(new SaturationEntity(id, dateTime, ownerId, percentage));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same batching and binding as attachSaturationPercentages, reading
     * tb_vo2_granular_data_ml_per_min into Vo2Entity lists keyed by ownerId.
     */
    public final void attachVo2Values(final androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> arrayMap) {
        final Set<String> keySet = arrayMap.keySet();
        // Returns at once for an empty map.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in batches
        if (arrayMap.size() > 999) {
            // Batches share list objects with arrayMap, so recursive results reach the caller.
            androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = arrayMap.size();
            int i = 0;
            int batchCount = 0;
            // Example: 2,000 keys are split into batches of 999, 999 and 2.
            while (i < size) {
                batch.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                if (++batchCount == 999) {
                    this.attachVo2Values(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                this.attachVo2Values(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The placeholder count equals keySet.size(), the same count the bind loop fills.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(rg.SqlPlaceholders.appendInClause(builder,
                "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (",
                keySet, builder), keySet.size());
        final Iterator<String> iterator = keySet.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // NULL never matches in an IN list, so a null id gets no VO2 rows.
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
            // A result without an ownerId column attaches nothing but still closes the cursor in
            // finally.
            if (ownerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows for owners outside this map are ignored.
                final ArrayList<Vo2Entity> list = arrayMap.get(cursor.getString(ownerIdIndex));
                if (list != null) {
                    // Columns are read by position in SELECT order: id, dateTime, ownerId,
                    // vo2MlPerMin.
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final double vo2 = cursor.getDouble(3);
                    list.add(new Vo2Entity(id, dateTime, ownerId, vo2));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
