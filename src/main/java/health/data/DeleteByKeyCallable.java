/*
 * Runs a one-parameter statement held in HeartRateEventDaoImpl.updateAdapter. It acquires the
 * statement, binds the key, executes it in a transaction on the DAO's database, returns Unit and
 * always releases the statement.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final HeartRateEventDaoImpl dao;
    public final String key;

    public DeleteByKeyCallable(HeartRateEventDaoImpl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        HeartRateEventDaoImpl heartRateEventDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = heartRateEventDaoImpl.updateAdapter;
        SharedSQLiteStatement releaseStatement = heartRateEventDaoImpl.updateAdapter;
        // acquire hands out the shared compiled statement, so it must go back through release even
        // when execution throws; the finally block ensures that.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.key;
        // A null key is bound with bindNull because bindString rejects null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        RoomDatabase roomDatabase = heartRateEventDaoImpl.database;
        // The transaction opens after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            releaseStatement.release(statement);
        }
    }
}
