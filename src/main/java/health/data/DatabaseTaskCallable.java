/*
 * Dispatches one of six DAO writes by kind, each run inside a transaction on that DAO's database
 * and returning Unit. Kinds 0 and 1 insert a list, kind 2 inserts a single sync registry model,
 * and kinds 3, 4 and every other value delete rows by a string key bound to the first parameter.
 * The delete branches acquire a shared statement before beginning the transaction and release it
 * after ending it. owner and argument must fit the casts of the selected branch, otherwise call
 * throws ClassCastException.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.binding4.RegistryDao;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseTaskCallable implements Callable {
    /**
     * Selects the branch: 0 UploadQueueDao2, 1 GlucoseAndStepsDao, 2 RegistryDao, 3
     * QueueRecordDao, 4 PhysicalDataDao, any other value MiscDaoImpl.
     */
    public final int kind;

    public final Object argument;

    public final Object owner;

    public DatabaseTaskCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                UploadQueueDao2 dao = (UploadQueueDao2) owner;
                dao.database.beginTransaction();
                try {
                    dao.summaryDao.insert((List) argument);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            case 1: {
                GlucoseAndStepsDao dao = (GlucoseAndStepsDao) owner;
                dao.database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) argument);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            case 2: {
                RegistryDao dao = (RegistryDao) owner;
                // The database is read once and held, so beginTransaction and endTransaction run
                // on the same object, while the commit step reads dao.database again.
                Object database = dao.database;
                ((RoomDatabase) database).beginTransaction();
                try {
                    ((SyncRegistryInsertionAdapter) dao.insertAdapter).insert((SyncRegistryDbModel) argument);
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) database).endTransaction();
                }
            }
            case 3: {
                QueueRecordDao dao = (QueueRecordDao) owner;
                SupportSQLiteStatement statement = dao.deleteStatement.acquire();
                String value = (String) argument;
                // A null key is bound as SQL NULL instead of going through bindString.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                    // Releasing after endTransaction returns the statement to the shared pool for
                    // the next delete, whether or not the delete succeeded.
                    dao.deleteStatement.release(statement);
                }
            }
            case 4: {
                PhysicalDataDao dao = (PhysicalDataDao) owner;
                // This DAO names its statement and database fields differently, but the steps
                // match the other delete branches.
                SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteByDateOrId.acquire();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                dao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.__db.endTransaction();
                    dao.__preparedStmtOfDeleteByDateOrId.release(statement);
                }
            }
            default: {
                MiscDaoImpl dao = (MiscDaoImpl) owner;
                // Any kind above 4, or any negative kind, lands here and treats owner as a
                // MiscDaoImpl.
                SupportSQLiteStatement statement = dao.secondAdapter.acquire();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                    dao.secondAdapter.release(statement);
                }
            }
        }
    }
}
