/*
 * Stores and reads nutrition events in one database through calls that suspend the caller until
 * the work is done. loadAll reads the whole nutrition events table outside any transaction and
 * turns each row into a NutritionEventEntity. save inserts one entity through the insertion
 * adapter inside an explicit transaction. loadByOwner gives the owner id to a separate task
 * together with this object, and through it the task can reach the database and both statements.
 * Each method returns whatever CoroutinesRoom.execute returns.
 */
package health.data;

import android.database.Cursor;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NutritionDaoImpl implements HydrationRepository {
    /**
     * Used by every method, and read by the anonymous callables through NutritionDaoImpl.this.
     */
    public final RookQueueDatabase database;
    public final GranularDataInsertAdapter insertionAdapter;
    /**
     * Holds a NutritionDeleteQuery statement that tasks handed this object, such as the one
     * loadByOwner builds, can reach.
     */
    public final NutritionDeleteQuery upsertAdapter;

    public NutritionDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertionAdapter = new GranularDataInsertAdapter(rookQueueDatabase, 0);
        this.upsertAdapter = new NutritionDeleteQuery(rookQueueDatabase);
    }

    @Override
    public final Object loadAll(kotlin.coroutines.Continuation<? super List<NutritionEventEntity>> continuation) {
        // The query has no placeholders, so it is acquired with an argument count of 0; it is
        // released in the callable's finally block, not here.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_nutrition_events", 0);
        // The false flag opens no transaction for this read, and the cancellation signal lets
        // cancelling the coroutine interrupt the running query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<NutritionEventEntity>>() {

            @Override
            public final List<NutritionEventEntity> call() {
                // maybeCopy is false, so rows are read straight from the returned cursor.
                Cursor query = androidx.room.util.DBUtil.query(NutritionDaoImpl.this.database, acquire, false);
                try {
                    // Column positions are looked up once by name before the loop, and
                    // getColumnIndexOrThrow fails before any row is read if any of these sixteen
                    // columns is missing.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateTime");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userID");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sourceOfData");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "wasTheUserUnderPhysicalActivity");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "foodIntakeNumber");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "caloriesIntakeNumber");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "proteinIntakeGNumber");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sugarIntakeGNumber");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fatIntakeGNumber");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "transFatIntakeGNumber");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "carbohydratesIntakeGNumber");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fiberIntakeGNumber");
                    int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alcoholIntakeGNumber");
                    int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sodiumIntakeMgNumber");
                    int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cholesterolIntakeMgNumber");
                    // Presized to the row count, so an empty table gives an empty list, never
                    // null.
                    ArrayList<NutritionEventEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // d holds the cholesterol value; it starts null and is set only when that
                        // column holds a value, the same rule the ternaries apply to the other
                        // nullable columns.
                        Double d = null;
                        // Nullable text and number columns are checked with isNull first, so SQL
                        // NULL becomes Java null; dateTime and the activity flag are read without
                        // that check.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        long j = query.getLong(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // The activity flag is stored as an integer: 0 gives false, and any other
                        // value, such as 1 or 2, gives true.
                        boolean z = query.getInt(columnIndexOrThrow5) != 0;
                        Double valueOf = query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6));
                        Double valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7));
                        Double valueOf3 = query.isNull(columnIndexOrThrow8) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow8));
                        Double valueOf4 = query.isNull(columnIndexOrThrow9) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow9));
                        Double valueOf5 = query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10));
                        Double valueOf6 = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                        Double valueOf7 = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                        Double valueOf8 = query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13));
                        Double valueOf9 = query.isNull(columnIndexOrThrow14) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow14));
                        Double valueOf10 = query.isNull(columnIndexOrThrow15) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow15));
                        if (!query.isNull(columnIndexOrThrow16)) {
                            d = Double.valueOf(query.getDouble(columnIndexOrThrow16));
                        }
                        // Constructor arguments follow the column order looked up above, from id
                        // through cholesterol.
                        arrayList.add(new NutritionEventEntity(string, j, string2, string3, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, d));
                    }
                    return arrayList;
                } finally {
                    // These run even when a column lookup or a read throws, so the cursor is
                    // closed and the pooled query is released on every path.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object loadByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> nutritionUploadContinuation) {
        // Unlike loadAll, this call sets the transaction flag, and the work is done by
        // OwnerQueryTask, which receives tag 0, this DAO and the owner id.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OwnerQueryTask(0, this, str), nutritionUploadContinuation);
    }

    @Override
    public final Object save(final NutritionEventEntity nutritionEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // With the transaction flag set, CoroutinesRoom runs the callable on the database's
        // transaction executor.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {

            @Override
            public final kotlin.Unit call() {
                androidx.room.RoomDatabase db = NutritionDaoImpl.this.database;
                // A failing insert never reaches setTransactionSuccessful, so endTransaction in
                // the finally block rolls it back and no partial write stays.
                db.beginTransaction();
                try {
                    NutritionDaoImpl.this.insertionAdapter.insert(nutritionEvent);
                    db.setTransactionSuccessful();
                    // Unit is only returned after the transaction is marked successful; the caller
                    // resumes once endTransaction has run.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
