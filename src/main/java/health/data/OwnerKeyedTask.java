package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A single Callable serves two DAOs, selected by kind: kind 2 inserts a list through QueueDao, any
 * other kind deletes by a string key through DataDaoImpl. If owner is not the type its kind casts to, call throws ClassCastException.
 */
public final class OwnerKeyedTask implements Callable {
    public final int kind;

    public final Object owner;

    public final java.io.Serializable argument;

    public OwnerKeyedTask(Object owner, java.io.Serializable argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default: {
                DataDaoImpl dao = (DataDaoImpl) owner;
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
            case 2: {
                QueueDao dao = (QueueDao) owner;
                dao.database.beginTransaction();
                try {
                    // All items go in within one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and none of them is kept.
                    dao.insertAdapter.insert((List) argument);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }
}
