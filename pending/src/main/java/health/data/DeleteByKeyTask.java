/*
 * Deletes the queue rows matching one key as a Callable: it takes the shared delete statement,
 * binds the key to the first parameter, runs the delete inside a transaction and returns Unit.
 */
package health.data;

import java.util.concurrent.Callable;

public final class DeleteByKeyTask implements Callable {
    public final SyncQueueDaoImpl dao;
    public final String key;

    public DeleteByKeyTask(SyncQueueDaoImpl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        SyncQueueDaoImpl dao = this.dao;
        androidx.room.SharedSQLiteStatement deleteStatement = dao.deleteAdapter;
        // This is the same adapter as deleteStatement. The statement taken from it is handed back
        // in finally.
        androidx.room.SharedSQLiteStatement releaseStatement = dao.deleteAdapter;
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        String key = this.key;
        // A null key is bound as SQL NULL rather than as a string.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction commits the delete; if executeUpdateDelete
            // throws, this line is skipped and the transaction is rolled back.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
            releaseStatement.release(statement);
        }
    }
}
