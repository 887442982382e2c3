package health.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import kotlin.Unit;

/**
 * The two transactions that the queue DAOs' merged callables (hh.*, tasks.*, queries.*) run: a list
 * inserted through the DAO's insertion adapter, or the DAO's one-parameter delete statement bound
 * to an owner id (or id) and executed.
 */
public final class QueueTransactions {
    private QueueTransactions() {
    }

    public static Unit insertList(RoomDatabase database, EntityInsertionAdapter adapter, Object list) {
        database.beginTransaction();
        try {
            adapter.insert((List) list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    public static Unit deleteByKey(RoomDatabase database, SharedSQLiteStatement statement, Object key) {
        SupportSQLiteStatement acquired = statement.acquire();
        if (key == null) {
            acquired.bindNull(1);
        } else {
            acquired.bindString(1, (String) key);
        }
        database.beginTransaction();
        try {
            acquired.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statement.release(acquired);
        }
    }
}
