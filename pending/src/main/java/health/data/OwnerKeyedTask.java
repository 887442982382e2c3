package health.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A single Callable serves several DAOs, selected by kind. Kinds 0, 1 and the default delete by a
 * string key through ReadingDao, DataDaoImpl and OwnerDao, and kind 2 inserts a list through
 * QueueDao. If owner is not the type its kind casts to, call throws ClassCastException.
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
            case 0: {
                ReadingDao dao = (ReadingDao) owner;
                // The shared statement is acquired and bound outside the transaction. The finally
                // ends the transaction first and then releases the statement, so it is handed back
                // whether the delete succeeds or fails.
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
            case 1: {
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
            default: {
                OwnerDao dao = (OwnerDao) owner;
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
