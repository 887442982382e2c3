/*
 * Reads and writes temperature events and their granular readings, running each operation through
 * CoroutinesRoom.execute in transaction mode. getAll selects all events and collects their ids
 * into a map. loadTemperatureGranularData fills that map with the matching granular rows, and
 * getAll then rewinds the cursor and pairs each event with its list. insert stores one event
 * through insertAdapter, and getByOwnerId delegates to a MultiOperationTask. The loader must run
 * before the second cursor pass so each event sees its readings.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import rg.SqlPlaceholders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TemperatureEventDao implements TemperatureEventStore {
    public final RookQueueDatabase database;

    public final MultiTableInsertionAdapter insertAdapter;

    public final DeleteByIdQuery deleteAdapter;

    public TemperatureEventDao(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertionAdapter(database, 1);
        this.deleteAdapter = new DeleteByIdQuery(database, 4);
    }

    @Override
    public final Object getAll(Continuation<? super List<CompleteTemperatureEvent>> continuation) {
        // The query takes no parameters, hence 0; the acquired query is released in the inner
        // finally after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_temperature_events", 0);
        // The signal lets coroutine cancellation cancel the running query.
        final CancellationSignal cSignal = DBUtil.createCancellationSignal();
        Callable<List<CompleteTemperatureEvent>> callable = new Callable<List<CompleteTemperatureEvent>>() {
            @Override // java.util.concurrent.Callable
            public List<CompleteTemperatureEvent> call() throws Exception {
                // The event query and the granular query run in one transaction, so both see the
                // same data.
                TemperatureEventDao.this.database.beginTransaction();
                try {
                    Cursor queryResult = DBUtil.query(TemperatureEventDao.this.database, statement, true);
                    try {
                        // Column indexes are looked up by name once, and getColumnIndexOrThrow
                        // fails at once if a column is missing.
                        int index0 = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
                        int index1 = CursorUtil.getColumnIndexOrThrow(queryResult, "dateTime");
                        int index2 = CursorUtil.getColumnIndexOrThrow(queryResult, "userID");
                        int index3 = CursorUtil.getColumnIndexOrThrow(queryResult, "sourceOfData");
                        int index4 = CursorUtil.getColumnIndexOrThrow(queryResult, "wasTheUserUnderPhysicalActivity");
                        int index5 = CursorUtil.getColumnIndexOrThrow(queryResult, "temperatureMinimumCelsius");
                        int index6 = CursorUtil.getColumnIndexOrThrow(queryResult, "temperatureAvgCelsius");
                        int index7 = CursorUtil.getColumnIndexOrThrow(queryResult, "temperatureMaxCelsius");
                        int index8 = CursorUtil.getColumnIndexOrThrow(queryResult, "temperatureDeltaCelsius");
                        final ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> map = new ArrayMap<>();
                        // The first pass only registers ids; a repeated id keeps its first list,
                        // so events sharing an id share one list.
                        while (queryResult.moveToNext()) {
                            String key = queryResult.getString(index0);
                            if (map.get(key) == null) {
                                map.put(key, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        queryResult.moveToPosition(-1);
                        // The lists must be filled before the events are built, since each
                        // CompleteTemperatureEvent holds the same list object taken from the map.
                        TemperatureEventDao.this.loadTemperatureGranularData(map);
                        ArrayList arrayList = new ArrayList(queryResult.getCount());
                        while (queryResult.moveToNext()) {
                            String str = null;
                            String id = queryResult.isNull(index0) ? null : queryResult.getString(index0);
                            long dateTime = queryResult.getLong(index1);
                            String userId = queryResult.isNull(index2) ? null : queryResult.getString(index2);
                            String dataSource = queryResult.isNull(index3) ? null : queryResult.getString(index3);
                            boolean active = queryResult.getInt(index4) != 0;
                            String tempMin = queryResult.isNull(index5) ? null : queryResult.getString(index5);
                            String tempAvg = queryResult.isNull(index6) ? null : queryResult.getString(index6);
                            String tempMax = queryResult.isNull(index7) ? null : queryResult.getString(index7);
                            if (!queryResult.isNull(index8)) {
                                str = queryResult.getString(index8);
                            }
                            TemperatureEventEntity event = new TemperatureEventEntity(id, dateTime, userId, dataSource, active, tempMin, tempAvg, tempMax, str);
                            // If the map has no list for this id, the event gets a fresh empty
                            // list rather than null.
                            ArrayList<TemperatureGranularDataCelsiusEntity> detailList = map.get(queryResult.getString(index0));
                            if (detailList == null) {
                                detailList = new ArrayList<>();
                            }
                            arrayList.add(new CompleteTemperatureEvent(event, detailList));
                        }
                        // Committed only after every row is built; an earlier exception skips
                        // this, so endTransaction rolls back.
                        TemperatureEventDao.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        queryResult.close();
                        statement.release();
                    }
                } finally {
                    TemperatureEventDao.this.database.endTransaction();
                }
            }
        };
        // Runs the callable in transaction mode with the cancellation signal and suspends the
        // caller until the list is ready.
        return CoroutinesRoom.execute(this.database, true, cSignal, callable, continuation);
    }

    @Override
    public final Object insert(final TemperatureEventEntity temperatureEventEntity, Continuation<? super Unit> continuation) {
        Callable<Unit> task = new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                TemperatureEventDao.this.database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the write back.
                    TemperatureEventDao.this.insertAdapter.insert(temperatureEventEntity);
                    TemperatureEventDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TemperatureEventDao.this.database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object getByOwnerId(String s, Continuation<? super Unit> continuation) {
        // The owner key goes to a MultiOperationTask with kind 3, which execute runs in
        // transaction mode.
        MultiOperationTask task = new MultiOperationTask(this,s,3);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    /**
     * Appends to each list in the map the granular rows whose ownerId equals that list's key,
     * without adding or removing keys. An empty map returns at once without querying.
     */
    public final void loadTemperatureGranularData(ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999 keys
        if (map.size() > 999) {
            // Each batch map holds the original lists as values, so rows loaded for a batch land
            // in the caller's map. For example, 2500 keys give recursive calls with 999, 999 and
            // 502 keys, each under SQLite's traditional limit of 999 bound parameters.
            ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> arrayMap = new ArrayMap<>(999);
            int fullSize = map.size();
            int temp_i = 0;
            int temp_i2 = 0;
            while (temp_i < fullSize) {
                arrayMap.put(map.keyAt(temp_i), map.valueAt(temp_i));
                temp_i++;
                temp_i2++;
                if (temp_i2 == 999) {
                    loadTemperatureGranularData(arrayMap);
                    arrayMap = new ArrayMap<>(999);
                    temp_i2 = 0;
                }
            }
            // Sends the final partial batch; when the key count is an exact multiple of 999,
            // temp_i2 is 0 here and nothing remains.
            if (temp_i2 > 0) {
                loadTemperatureGranularData(arrayMap);
                return;
            }
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // The query carries one parameter per key, so the key-set size is passed to acquire as the
        // parameter count.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SqlPlaceholders.appendQuery(newStringBuilder,
                "SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (",
                keySet, newStringBuilder), keySet.size());
        Iterator<String> it2 = keySet.iterator();
        int stmtIndex = 1;
        while (it2.hasNext()) {
            String str_i = it2.next();
            if (str_i == null) {
                statement.bindNull(stmtIndex);
            } else {
                statement.bindString(stmtIndex, str_i);
            }
            stmtIndex++;
        }
        Cursor queryResult = DBUtil.query(this.database, statement, false);
        try {
            int ownerId = CursorUtil.getColumnIndex(queryResult, "ownerId");
            // Without an ownerId column the loader returns and leaves every list unchanged, and
            // the finally block still closes the cursor.
            if (ownerId == -1) {
                return;
            }
            while (queryResult.moveToNext()) {
                ArrayList<TemperatureGranularDataCelsiusEntity> list = map.get(queryResult.getString(ownerId));
                // A row is added only when its ownerId maps to a list in this map.
                if (list != null) {
                    // Columns are read by position, which relies on the select list order: id,
                    // dateTime, ownerId, temperatureCelsius, measurementType.
                    int queryId = queryResult.getInt(0);
                    long unixTimestamp = queryResult.getLong(1);
                    String ownerIdQuery = queryResult.isNull(2) ? null : queryResult.getString(2);
                    double temperatureCelsius = queryResult.getDouble(3);
                    String measurementType = queryResult.isNull(4) ? null : queryResult.getString(4);
                    TemperatureGranularDataCelsiusEntity granularData = new TemperatureGranularDataCelsiusEntity(queryId, unixTimestamp, ownerIdQuery, temperatureCelsius, measurementType);
                    list.add(granularData);
                }
            }
        } finally {
            queryResult.close();
        }
    }
}
