/*
 * Room DAO for the body metrics events table. It reads every row into BodyMetricsEventEntity
 * objects, inserts one entity with replace-on-conflict, and runs an owner-bound delete statement.
 * Each method builds a Callable and passes it to CoroutinesRoom.execute, so the caller suspends
 * while Room runs the database work. The constructor builds the insert adapter and delete
 * statement once against the same database, and every call reuses them. The owner delete is
 * carried out by OwnerDeleteTask kind 1, which reads this object's deleteAdapter and database
 * fields directly.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BodyMetricsDao implements MealRecordDao {
    /**
     * Shared by the read, insert and delete paths. OwnerDeleteTask also reads it directly to open
     * and close its transaction.
     */
    public final RookQueueDatabase database;
    public final BodyMetricsInsertAdapter insertAdapter;
    public final DeleteStatement deleteAdapter;

    public BodyMetricsDao(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new BodyMetricsInsertAdapter(rookQueueDatabase, 1);
        this.deleteAdapter = new DeleteStatement(rookQueueDatabase, 0);
    }

    @Override
    public final Object getAll(Continuation<? super List<BodyMetricsEventEntity>> continuation) {
        // Acquired with zero arguments because the SELECT has no placeholders. The Callable
        // releases it in finally, after the cursor closes.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_body_metrics_events", 0);
        // Passed to execute so that cancelling the calling coroutine can also cancel the running
        // SQLite query.
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        Callable callable = new Callable<List<BodyMetricsEventEntity>>() {
            @Override
            public final List<BodyMetricsEventEntity> call() {
                List<BodyMetricsEventEntity> list;
                Double valueOf;
                Double valueOf2;
                Double valueOf3;
                Double valueOf4;
                Double valueOf5;
                Double valueOf6;
                Double valueOf7;
                Double valueOf8;
                Double valueOf9;
                RookQueueDatabase rookQueueDatabase = BodyMetricsDao.this.database;
                androidx.room.RoomSQLiteQuery roomQuery = query;
                // The third argument is false, so the cursor is read directly and its rows are not
                // first copied into a separate in-memory cursor.
                Cursor cursor = androidx.room.util.DBUtil.query(rookQueueDatabase, roomQuery, false);
                try {
                    // Each column index is looked up once by name before the loop, so the table's
                    // physical column order does not matter. A missing column throws
                    // IllegalArgumentException before any row is mapped.
                    int indexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int indexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int indexOfSourceOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                    int indexOfWasTheUserUnderPhysicalActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wasTheUserUnderPhysicalActivity");
                    int indexOfWaistCircumferenceCmNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "waistCircumferenceCmNumber");
                    int indexOfHipCircumferenceCmNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hipCircumferenceCmNumber");
                    int indexOfChestCircumferenceCmNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chestCircumferenceCmNumber");
                    int indexOfBoneCompositionPercentageNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "boneCompositionPercentageNumber");
                    int indexOfMuscleCompositionPercentageNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "muscleCompositionPercentageNumber");
                    int indexOfWaterCompositionPercentageNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "waterCompositionPercentageNumber");
                    int indexOfWeightKgNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weightKgNumber");
                    int indexOfHeightCmNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "heightCmNumber");
                    int indexOfBmiNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bmiNumber");
                    // Sized from the row count so the list does not need to grow. An empty table
                    // gives an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        long j = cursor.getLong(indexOfDateTime);
                        String string2 = cursor.isNull(indexOfUserID) ? null : cursor.getString(indexOfUserID);
                        String string3 = cursor.isNull(indexOfSourceOfData) ? null : cursor.getString(indexOfSourceOfData);
                        // The flag is stored as an integer. Any nonzero value, such as 1 or 2,
                        // reads as true, and only 0 reads as false.
                        boolean z = cursor.getInt(indexOfWasTheUserUnderPhysicalActivity) != 0;
                        // Each measurement is checked with isNull first because getDouble cannot
                        // return null. A missing waist size therefore stays null instead of
                        // turning into a number.
                        if (cursor.isNull(indexOfWaistCircumferenceCmNumber)) {
                            valueOf = null;
                        } else {
                            valueOf = Double.valueOf(cursor.getDouble(indexOfWaistCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfHipCircumferenceCmNumber)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Double.valueOf(cursor.getDouble(indexOfHipCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfChestCircumferenceCmNumber)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Double.valueOf(cursor.getDouble(indexOfChestCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfBoneCompositionPercentageNumber)) {
                            valueOf4 = null;
                        } else {
                            valueOf4 = Double.valueOf(cursor.getDouble(indexOfBoneCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfMuscleCompositionPercentageNumber)) {
                            valueOf5 = null;
                        } else {
                            valueOf5 = Double.valueOf(cursor.getDouble(indexOfMuscleCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfWaterCompositionPercentageNumber)) {
                            valueOf6 = null;
                        } else {
                            valueOf6 = Double.valueOf(cursor.getDouble(indexOfWaterCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfWeightKgNumber)) {
                            valueOf7 = null;
                        } else {
                            valueOf7 = Double.valueOf(cursor.getDouble(indexOfWeightKgNumber));
                        }
                        if (cursor.isNull(indexOfHeightCmNumber)) {
                            valueOf8 = null;
                        } else {
                            valueOf8 = Double.valueOf(cursor.getDouble(indexOfHeightCmNumber));
                        }
                        if (cursor.isNull(indexOfBmiNumber)) {
                            valueOf9 = null;
                        } else {
                            valueOf9 = Double.valueOf(cursor.getDouble(indexOfBmiNumber));
                        }
                        // Arguments follow the same order as the insert adapter's column list: id,
                        // dateTime, userID, sourceOfData, the activity flag, then the nine Double
                        // measurements.
                        list.add(new BodyMetricsEventEntity(string, j, string2, string3, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9));
                    }
                } finally {
                    // The cursor is closed before the query is released. Both steps run even if
                    // mapping a row throws partway through the loop.
                    cursor.close();
                    roomQuery.release();
                }
                return list;
            }
        };
        // false means the read does not run inside a transaction. The cancellation signal lets a
        // cancelled caller stop the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> uploadBodyMetricsEvents) {
        // The method's name notwithstanding, the work is OwnerDeleteTask kind 1: it binds str at
        // index 1 of deleteAdapter's statement and calls executeUpdateDelete.
        OwnerDeleteTask ownerDeleteTask = new OwnerDeleteTask(1, this, str);
        // true makes Room run the callable in its transaction context. Its executeUpdateDelete
        // call returns a row count that is never passed back to the caller.
        return androidx.room.CoroutinesRoom.execute(this.database, true, ownerDeleteTask, uploadBodyMetricsEvents);
    }

    @Override
    public final Object insert(final BodyMetricsEventEntity bodyMetricsEventEntity, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                BodyMetricsDao bodyMetricsDao = BodyMetricsDao.this;
                androidx.room.RoomDatabase roomDatabase = bodyMetricsDao.database;
                androidx.room.RoomDatabase roomDatabase2 = bodyMetricsDao.database;
                // The single insert sits between beginTransaction() and setTransactionSuccessful(). If the insert throws, setTransactionSuccessful() is skipped
                // and endTransaction() still runs.
                roomDatabase.beginTransaction();
                try {
                    // Because the adapter's query is INSERT OR REPLACE, an entity that conflicts
                    // with a stored row on a unique column replaces that row instead of failing.
                    bodyMetricsDao.insertAdapter.insert(bodyMetricsEventEntity);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            }
        };
        // With inTransaction true, the callable's own beginTransaction and endTransaction nest
        // inside the transaction that Room opens for it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
