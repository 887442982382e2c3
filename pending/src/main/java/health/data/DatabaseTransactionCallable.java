/*
 * Runs one of three pieces of DAO write work, picked by kind, so that one Callable class can serve
 * several DAOs under CoroutinesRoom.execute. Kinds 0 and 1 insert a whole list through a DAO's
 * insert adapter inside one transaction. Any other kind binds a single string to a shared
 * statement and executes it as an update or delete. Each branch returns Unit only after it marks
 * the transaction successful; an exception skips that mark, so endTransaction in the finally block
 * rolls the work back. The target and payload types must match the kind, or the casts throw
 * ClassCastException.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseTransactionCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    /**
     * The argument order (target, payload, kind) differs from the field order; SyncQueueDaoImpl
     * passes itself, its entity list and kind 1.
     */
    public DatabaseTransactionCallable(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // List insert
                ReadingDao readingDao = (ReadingDao) target;
                androidx.room.RoomDatabase supportSQLiteDatabase = readingDao.database;
                // The transaction opens before the insert so that every row in the list is
                // committed together or not at all.
                supportSQLiteDatabase.beginTransaction();
                try {
                    ((ReadingDao) target).insertAdapter.insert((List) payload);
                    ((ReadingDao) target).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is always closed.
                    supportSQLiteDatabase.endTransaction();
                }
            case 1:
                // List insert
                SyncQueueDaoImpl syncQueueDaoImpl = (SyncQueueDaoImpl) target;
                androidx.room.RoomDatabase supportSQLiteDatabase2 = syncQueueDaoImpl.database;
                supportSQLiteDatabase2.beginTransaction();
                try {
                    ((SyncQueueDaoImpl) target).insertAdapter.insert((List) payload);
                    ((SyncQueueDaoImpl) target).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    supportSQLiteDatabase2.endTransaction();
                }
            default:
                // Statement bound to a single string argument
                GranularDataDao granularDataDao = (GranularDataDao) target;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = granularDataDao.insertStatement;
                androidx.sqlite.db.SupportSQLiteStatement aquire = sharedSQLiteStatement.acquire();
                String str = (String) payload;
                // A null payload is bound as SQL NULL, not as the text "null".
                if (str == null) {
                    aquire.bindNull(1);
                } else {
                    aquire.bindString(1, str);
                }
                androidx.room.RoomDatabase supportSQLiteDatabase3 = granularDataDao.database;
                supportSQLiteDatabase3.beginTransaction();
                try {
                    aquire.executeUpdateDelete();
                    ((GranularDataDao) target).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    supportSQLiteDatabase3.endTransaction();
                    // The statement goes back to the shared pool only after the transaction ends,
                    // so another caller can acquire it again.
                    sharedSQLiteStatement.release(aquire);
                }
        }
    }
}
