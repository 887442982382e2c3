/*
 * Wraps one Room write in a Callable and picks the work by kind: kinds 0 and 1 insert a List
 * through the insert adapter of an EventDao or a ConsumptionQueueDaoImpl, and any other kind runs
 * a BodySummaryDaoImpl delete statement with a String bound. call() casts target and payload to
 * the types its branch expects, so the constructor arguments must match the kind or a
 * ClassCastException is thrown. Every branch begins a transaction and marks it successful only
 * after the write returns. It ends the transaction in finally and returns Unit.INSTANCE.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ListWriteTask implements Callable {
    /**
     * Branch selector fixed at construction: 0 and 1 insert, and every other value, such as 5,
     * takes the delete branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Must be a List for kinds 0 and 1 and a String or null for every other kind, because call()
     * casts it without a check.
     */
    public final Serializable payload;

    public ListWriteTask(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    // Inserts a list for kinds 0 and 1, otherwise deletes by the owner id in payload.
    @Override
    public final Object call() {
        int i = this.kind;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                EventDao eventDao = (EventDao) target;
                androidx.room.RoomDatabase database = eventDao.database;
                // Both locals read the same field, so endTransaction in finally closes the
                // transaction that was begun on that same database.
                androidx.room.RoomDatabase database2 = eventDao.database;
                database.beginTransaction();
                try {
                    ((EventDao) target).insertAdapter.insert((List) payload);
                    ((EventDao) target).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            case 1:
                ConsumptionQueueDaoImpl consumptionQueueDaoImpl = (ConsumptionQueueDaoImpl) target;
                androidx.room.RoomDatabase database3 = consumptionQueueDaoImpl.database;
                androidx.room.RoomDatabase database4 = consumptionQueueDaoImpl.database;
                database3.beginTransaction();
                try {
                    ((ConsumptionQueueDaoImpl) target).insertAdapter.insert((List) payload);
                    ((ConsumptionQueueDaoImpl) target).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database4.endTransaction();
                }
            default:
                BodySummaryDaoImpl bodySummaryDaoImpl = (BodySummaryDaoImpl) target;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = bodySummaryDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement2 = bodySummaryDaoImpl.deleteAdapter;
                // The statement is acquired before the transaction starts and released in finally,
                // after endTransaction. It goes back to the shared adapter whether the delete
                // succeeds or throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                String str = (String) payload;
                // bindString rejects null, so a null payload is bound as SQL NULL instead.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                androidx.room.RoomDatabase database5 = bodySummaryDaoImpl.database;
                database5.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((BodySummaryDaoImpl) target).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database5.endTransaction();
                    sharedSQLiteStatement2.release(statement);
                }
        }
    }
}
