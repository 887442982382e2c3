/*
 * Deletes a repository's rows for one owner: it borrows the shared delete statement, binds the
 * owner id (or NULL) to parameter 1, runs it in a transaction and returns Unit.
 */
package health.data;

import java.util.concurrent.Callable;

public final class DeleteByOwnerCallable2 implements Callable {
    public final HeartRateRepository repository;
    public final String ownerId;

    public DeleteByOwnerCallable2(HeartRateRepository heartRateRepository, String str) {
        this.repository = heartRateRepository;
        this.ownerId = str;
    }

    @Override
    public final Object call() {
        HeartRateRepository heartRateRepository = this.repository;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = heartRateRepository.deleteDao;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement2 = heartRateRepository.deleteDao;
        // The statement is returned in finally, after endTransaction, so it is released whether
        // the delete succeeds or throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.ownerId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        androidx.room.RoomDatabase rookQueueDatabase = heartRateRepository.database;
        rookQueueDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only reached if executeUpdateDelete did not throw; otherwise endTransaction rolls
            // back.
            rookQueueDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            rookQueueDatabase.endTransaction();
            sharedSQLiteStatement2.release(statement);
        }
    }
}
