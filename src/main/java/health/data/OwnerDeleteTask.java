/*
 * Callable that runs one owner-bound update/delete on one of four DAOs. Kind 0 selects
 * GranularDataDao, 1 selects BodyMetricsDao, 2 selects StressEventDaoImpl, and any other value
 * selects BloodPressureDao. call() casts the target and reads that DAO's deleteAdapter and
 * database fields, so the target must be the type its kind names. Every branch follows the same
 * order: acquire the shared statement, bind the owner at index 1, execute it, mark the transaction
 * successful only after execution returns, then end the transaction and release the statement in
 * finally.
 */
package health.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OwnerDeleteTask implements Callable {
    /**
     * Picks the DAO type. For example, BodyMetricsDao.queryByOwner constructs this task with 1.
     */
    public final int kind;
    public final Object target;
    /**
     * Bound at index 1 exactly as given. A null value binds SQL NULL.
     */
    public final String ownerId;

    public OwnerDeleteTask(int i, Object obj, String str) {
        this.kind = i;
        this.target = obj;
        this.ownerId = str;
    }

    // Runs the delete-by-owner statement of the DAO selected by kind inside a transaction.
    @Override
    public final Object call() {
        int i = this.kind;
        String str = this.ownerId;
        Object obj = this.target;
        switch (i) {
            case 0:
                GranularDataDao granularDataDao = (GranularDataDao) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = granularDataDao.deleteAdapter;
                // Both locals hold the same adapter. The second one is used to hand the statement
                // back in finally.
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement2 = granularDataDao.deleteAdapter;
                // acquire hands out the adapter's shared compiled statement. It has to be released
                // afterwards so later calls can reuse it.
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                androidx.room.RoomDatabase database = granularDataDao.database;
                database.beginTransaction();
                try {
                    // The returned affected-row count is discarded, so a delete that matches zero
                    // rows still returns Unit normally.
                    statement.executeUpdateDelete();
                    ((GranularDataDao) obj).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends before the statement is released, whether the delete
                    // succeeded or threw. If setTransactionSuccessful was not reached, the change
                    // is rolled back.
                    database.endTransaction();
                    sharedSQLiteStatement2.release(statement);
                }
            case 1:
                // Same steps against BodyMetricsDao's deleteAdapter. This is the branch that its
                // queryByOwner relies on.
                BodyMetricsDao bodyMetricsDao = (BodyMetricsDao) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement3 = bodyMetricsDao.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement4 = bodyMetricsDao.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = sharedSQLiteStatement3.acquire();
                if (str == null) {
                    statement2.bindNull(1);
                } else {
                    statement2.bindString(1, str);
                }
                androidx.room.RoomDatabase database2 = bodyMetricsDao.database;
                database2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    ((BodyMetricsDao) obj).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                    sharedSQLiteStatement4.release(statement2);
                }
            case 2:
                // Same sequence against the statement held by StressEventDaoImpl.
                StressEventDaoImpl stressEventDaoImpl = (StressEventDaoImpl) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement5 = stressEventDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement6 = stressEventDaoImpl.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement3 = sharedSQLiteStatement5.acquire();
                if (str == null) {
                    statement3.bindNull(1);
                } else {
                    statement3.bindString(1, str);
                }
                androidx.room.RoomDatabase database3 = stressEventDaoImpl.database;
                database3.beginTransaction();
                try {
                    statement3.executeUpdateDelete();
                    ((StressEventDaoImpl) obj).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                    sharedSQLiteStatement6.release(statement3);
                }
            default:
                // Every kind other than 0, 1 and 2 lands here, for example 3 or -1, and each of
                // those requires a BloodPressureDao target.
                BloodPressureDao bloodPressureDao = (BloodPressureDao) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement7 = bloodPressureDao.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement8 = bloodPressureDao.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement4 = sharedSQLiteStatement7.acquire();
                if (str == null) {
                    statement4.bindNull(1);
                } else {
                    statement4.bindString(1, str);
                }
                androidx.room.RoomDatabase database4 = bloodPressureDao.database;
                database4.beginTransaction();
                try {
                    statement4.executeUpdateDelete();
                    ((BloodPressureDao) obj).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database4.endTransaction();
                    sharedSQLiteStatement8.release(statement4);
                }
        }
    }
}
