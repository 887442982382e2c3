/*
 * Deletes the rows keyed by a long timestamp through the DAO's reusable delete statement within
 * one transaction, and returns Unit. Both endTransaction and the statement release run in finally,
 * so a failed delete rolls back and still returns the statement.
 */
package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByTimestampTask implements Callable {
    public final DailyStepsDao2 dao;

    public final long timestamp;

    public DeleteByTimestampTask(DailyStepsDao2 dao, long timestamp) {
        this.dao = dao;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        DailyStepsDao2 dao = this.dao;
        SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
        statement.bindLong(1, this.timestamp);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(statement);
        }
    }
}
