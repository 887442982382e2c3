/*
 * Runs one of two DAO writes chosen by kind, each in its own transaction and returning Unit. Kind
 * 0 inserts a list through a QueueRecordDao, and any other kind deletes by a string key through a
 * QueueDao. owner and argument must match the types the chosen branch casts them to, or call
 * throws ClassCastException.
 */
package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable {
    public final int kind;

    public final Object owner;

    public final java.io.Serializable argument;

    public DatabaseTask(Object owner, java.io.Serializable argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                QueueRecordDao dao = (QueueRecordDao) owner;
                dao.database.beginTransaction();
                try {
                    // No statement is acquired here; the insert call writes the whole list within
                    // the open transaction.
                    dao.insertStatement.insert((List) argument);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            default: {
                QueueDao dao = (QueueDao) owner;
                // The delete statement is borrowed from the adapter here and given back only after
                // endTransaction in the finally block.
                SupportSQLiteStatement statement = dao.deleteAdapter.acquire();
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
                    dao.deleteAdapter.release(statement);
                }
            }
        }
    }
}
