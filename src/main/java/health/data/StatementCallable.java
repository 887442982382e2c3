/*
 * Runs one parameterized delete in a transaction against one of three DAO types chosen by kind,
 * binding the string argument as the only parameter and returning Unit. Kind 0 uses a
 * ProviderSyncDao's deleteDao, kind 1 a BpmRecordDaoImpl's deleteAdapter, and any other kind an
 * OxygenationDao's deleteAdapter. Each branch acquires the statement, binds, runs
 * executeUpdateDelete between beginTransaction and setTransactionSuccessful, then always ends the
 * transaction and releases the statement.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class StatementCallable implements Callable {
    /**
     * A kind that does not match target's type throws ClassCastException before any statement is
     * acquired; for example, kind 1 with an OxygenationDao fails at the cast.
     */
    public final int kind;
    /**
     * Bound to parameter 1; null is bound as SQL NULL instead of being passed to bindString.
     */
    public final String argument;
    public final Object target;

    public StatementCallable(int i, Object target, String argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        String keyArgument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                ProviderSyncDao providerSyncDao = (ProviderSyncDao) target;
                androidx.room.SharedSQLiteStatement acquire = providerSyncDao.deleteDao;
                SharedSQLiteStatement acquire2 = providerSyncDao.deleteDao;
                // Acquire and release use the same deleteDao object, so the statement can be
                // reused by the next call.
                SupportSQLiteStatement statement = acquire.acquire();
                if (keyArgument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyArgument);
                }
                RoomDatabase roomDatabase = providerSyncDao.database;
                roomDatabase.beginTransaction();
                try {
                    // Binding happens before the transaction; only the delete itself runs inside
                    // it.
                    statement.executeUpdateDelete();
                    ((ProviderSyncDao) target).database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    acquire2.release(statement);
                }
            case 1:
                BpmRecordDaoImpl createPlaceholderForSensorItem = (BpmRecordDaoImpl) target;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = createPlaceholderForSensorItem.deleteAdapter;
                SharedSQLiteStatement deleteAdapter2 = createPlaceholderForSensorItem.deleteAdapter;
                SupportSQLiteStatement pendingUploadEvent = sharedSQLiteStatement.acquire();
                if (keyArgument == null) {
                    pendingUploadEvent.bindNull(1);
                } else {
                    pendingUploadEvent.bindString(1, keyArgument);
                }
                RoomDatabase roomDatabase2 = createPlaceholderForSensorItem.database;
                roomDatabase2.beginTransaction();
                try {
                    pendingUploadEvent.executeUpdateDelete();
                    ((BpmRecordDaoImpl) target).database.setTransactionSuccessful();
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                } finally {
                    roomDatabase2.endTransaction();
                    deleteAdapter2.release(pendingUploadEvent);
                }
            // Every kind other than 0 and 1, such as 2 or -1, lands here and casts target to
            // OxygenationDao.
            default:
                OxygenationDao oxygenationDao = (OxygenationDao) target;
                androidx.room.SharedSQLiteStatement acquire3 = oxygenationDao.deleteAdapter;
                SharedSQLiteStatement acquire4 = oxygenationDao.deleteAdapter;
                SupportSQLiteStatement pendingUploadEvent2 = acquire3.acquire();
                if (keyArgument == null) {
                    pendingUploadEvent2.bindNull(1);
                } else {
                    pendingUploadEvent2.bindString(1, keyArgument);
                }
                RoomDatabase roomDatabase3 = oxygenationDao.database;
                roomDatabase3.beginTransaction();
                try {
                    pendingUploadEvent2.executeUpdateDelete();
                    ((OxygenationDao) target).database.setTransactionSuccessful();
                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                } finally {
                    roomDatabase3.endTransaction();
                    acquire4.release(pendingUploadEvent2);
                }
        }
    }
}
