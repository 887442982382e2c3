/*
 * Runs one parameterised write for a SyncDaoImpl as a Callable. call takes the DAO's shared
 * updateAdapter statement, binds the string argument or NULL to its first placeholder, runs
 * executeUpdateDelete inside a database transaction, and returns kotlin.Unit.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCallable2 implements Callable {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public DaoCallable2(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default: {
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) target;
                androidx.room.SharedSQLiteStatement sharedStatement = syncDaoImpl.updateAdapter;
                androidx.room.SharedSQLiteStatement sharedStatement2 = syncDaoImpl.updateAdapter;
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                // argument must be a String or null; any other Serializable throws
                // ClassCastException here.
                String string = (String) argument;
                if (string == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, string);
                }
                androidx.room.RoomDatabase database = syncDaoImpl.database;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the write back. The finally block still hands the statement
                // back to the shared statement for reuse.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((SyncDaoImpl) target).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    sharedStatement2.release(statement);
                }
            }
        }
    }
}
