/*
 * One Callable type serves several DAOs: mode chooses a branch, target is cast to that branch's
 * DAO, and argument is cast to either the list to insert or the owner string to delete by. Every
 * branch begins a transaction, marks it successful only after the statement returns, and ends it
 * in finally, so an exception rolls the work back. Callers hand instances to
 * CoroutinesRoom.execute.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoStatementCallable implements Callable {
    /**
     * Selects the branch in call(); 0, 1 and 3 are handled explicitly and every other value falls
     * to the SleepDaoImpl delete.
     */
    public final int mode;
    public final Object target;
    public final Serializable argument;

    public DaoStatementCallable(Object obj, Serializable serializable, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = serializable;
    }

    /**
     * Returns Unit on success; the casts throw ClassCastException if mode, target and argument do
     * not belong together, for example mode 1 with an ActivityRecordDaoImpl target.
     */
    @Override
    public final Object call() {
        Object objCall;
        Serializable argument = this.argument;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ProviderSyncDao providerSyncDao_Impl = (ProviderSyncDao) obj;
                androidx.room.RoomDatabase rookQueueDatabase = providerSyncDao_Impl.database;
                androidx.room.RoomDatabase rookQueueDatabase2 = providerSyncDao_Impl.database;
                rookQueueDatabase.beginTransaction();
                try {
                    ((ProviderSyncDao) obj).insertDao.insert((List) argument);
                    ((ProviderSyncDao) obj).database.setTransactionSuccessful();
                    objCall = kotlin.Unit.INSTANCE;
                } finally {
                    rookQueueDatabase2.endTransaction();
                }
                return objCall;
            case 1:
                StepsPerMinuteDaoImpl stepsPerMinuteDaoImpl = (StepsPerMinuteDaoImpl) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = stepsPerMinuteDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement2 = stepsPerMinuteDaoImpl.deleteAdapter;
                // Acquire borrows the shared compiled statement; it is released in finally after
                // endTransaction, so the next caller can reuse it even when the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                String str = (String) argument;
                // A null owner is bound as SQL NULL rather than passed to bindString.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                androidx.room.RoomDatabase rookQueueDatabase3 = stepsPerMinuteDaoImpl.database;
                rookQueueDatabase3.beginTransaction();
                try {
                    // executeUpdateDelete returns the affected row count, which is ignored; the
                    // branch reports only Unit.
                    statement.executeUpdateDelete();
                    ((StepsPerMinuteDaoImpl) obj).database.setTransactionSuccessful();
                    objCall = kotlin.Unit.INSTANCE;
                } finally {
                    rookQueueDatabase3.endTransaction();
                    sharedSQLiteStatement2.release(statement);
                }
                return objCall;
            // Unlike the other branches this one returns from inside try; finally still ends the
            // transaction before the value leaves.
            case 3:
                ActivityRecordDaoImpl activityRecordDaoImpl = (ActivityRecordDaoImpl) obj;
                androidx.room.RoomDatabase rookQueueDatabase5 = activityRecordDaoImpl.database;
                androidx.room.RoomDatabase rookQueueDatabase6 = activityRecordDaoImpl.database;
                rookQueueDatabase5.beginTransaction();
                try {
                    ((ActivityRecordDaoImpl) obj).insertAdapter.insert((List) argument);
                    ((ActivityRecordDaoImpl) obj).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    rookQueueDatabase6.endTransaction();
                }
            // Reached for mode 2 and any unknown mode, so an unexpected mode with another DAO
            // target fails at this cast.
            default:
                SleepDaoImpl sleepDaoImpl = (SleepDaoImpl) obj;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement5 = sleepDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement6 = sleepDaoImpl.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement3 = sharedSQLiteStatement5.acquire();
                String str3 = (String) argument;
                if (str3 == null) {
                    statement3.bindNull(1);
                } else {
                    statement3.bindString(1, str3);
                }
                androidx.room.RoomDatabase rookQueueDatabase7 = sleepDaoImpl.database;
                rookQueueDatabase7.beginTransaction();
                try {
                    statement3.executeUpdateDelete();
                    ((SleepDaoImpl) obj).database.setTransactionSuccessful();
                    objCall = kotlin.Unit.INSTANCE;
                } finally {
                    rookQueueDatabase7.endTransaction();
                    sharedSQLiteStatement6.release(statement3);
                }
                return objCall;
        }
    }
}
