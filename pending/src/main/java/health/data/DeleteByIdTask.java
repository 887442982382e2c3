/*
 * Deletes the rows matching a string id with the DAO's reusable delete statement, inside one
 * transaction, and returns Unit as the Callable's result. The statement is acquired before the
 * transaction opens and released in the finally block after it closes, even when the delete
 * throws.
 */
package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByIdTask implements Callable {
    public final EventDao dao;

    public final String id;

    public DeleteByIdTask(EventDao dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        EventDao dao = this.dao;
        SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
        String id = this.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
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
