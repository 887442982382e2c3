/*
 * Runs one single-parameter write statement inside a Room transaction and returns Unit. kind 0
 * uses NutritionDaoImpl's upsertAdapter, and any other kind uses ActivityRecordDaoImpl's
 * deleteAdapter. owner is cast to match kind, so a mismatched pair throws ClassCastException.
 */
package health.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final String value;
    public final Object owner;

    /**
     * Argument order is kind, owner, value.
     */
    public DeleteCallable(final int i, final Object obj, final String value) {
        this.kind = i;
        this.owner = obj;
        this.value = value;
    }

    @Override
    public final Object call() {
        final int kind = this.kind;
        final String value = this.value;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                final NutritionDaoImpl dao = (NutritionDaoImpl) owner;
                final androidx.room.SharedSQLiteStatement statement = dao.upsertAdapter;
                // The acquired statement must go back through release, which the finally block
                // does even when execute throws.
                final androidx.sqlite.db.SupportSQLiteStatement bound = statement.acquire();
                // A null value binds SQL NULL to the only placeholder.
                if (value == null) {
                    bound.bindNull(1);
                }
                else {
                    bound.bindString(1, value);
                }
                final androidx.room.RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // If execute throws, setTransactionSuccessful is skipped, the transaction
                    // rolls back, and the statement is still released after it ends.
                    bound.execute();
                    ((NutritionDaoImpl) owner).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    statement.release(bound);
                }
            }
            // Every kind other than 0, for example 1 or 5, runs this branch.
            default: {
                final ActivityRecordDaoImpl dao = (ActivityRecordDaoImpl) owner;
                final androidx.room.SharedSQLiteStatement statement = dao.deleteAdapter;
                final androidx.sqlite.db.SupportSQLiteStatement bound = statement.acquire();
                if (value == null) {
                    bound.bindNull(1);
                }
                else {
                    bound.bindString(1, value);
                }
                final androidx.room.RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    bound.execute();
                    ((ActivityRecordDaoImpl) owner).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    statement.release(bound);
                }
            }
        }
    }
}
