/*
 * Runs one Room write inside a transaction and returns Unit, choosing the target by kind. kind 0
 * executes PhysicalSummaryRepository's deleteDao statement with a string key, 1 inserts a list
 * through QueueDao's insertAdapter, and any other kind executes HydrationDaoImpl's updateAdapter
 * statement with a string key. owner and value are cast to match kind, so a mismatch throws
 * ClassCastException.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WriteCallable implements Callable {
    public final int kind;
    public final Serializable value;
    public final Object owner;

    /**
     * Argument order is owner, value, kind, unlike DeleteCallable's kind, owner, value.
     */
    public WriteCallable(final Object obj, final Serializable value, final int i) {
        this.kind = i;
        this.owner = obj;
        this.value = value;
    }

    @Override
    public final Object call() {
        final int kind = this.kind;
        final Serializable value = this.value;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                final PhysicalSummaryRepository repository = (PhysicalSummaryRepository) owner;
                final androidx.room.SharedSQLiteStatement statement = repository.deleteDao;
                // The acquired statement is returned by release in the finally block, after the
                // transaction ends, even if execute throws.
                final androidx.sqlite.db.SupportSQLiteStatement bound = statement.acquire();
                final String key = (String) value;
                // A null key binds SQL NULL to the single placeholder.
                if (key == null) {
                    bound.bindNull(1);
                }
                else {
                    bound.bindString(1, key);
                }
                final androidx.room.RoomDatabase database = repository.database;
                database.beginTransaction();
                try {
                    // If execute throws, the success mark is skipped and endTransaction rolls
                    // back.
                    bound.execute();
                    ((PhysicalSummaryRepository) owner).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    statement.release(bound);
                }
            }
            case 1: {
                final QueueDao dao = (QueueDao) owner;
                final androidx.room.RoomDatabase database = dao.database;
                // The whole list is inserted in one transaction, so a failure partway through
                // leaves none of its rows.
                database.beginTransaction();
                try {
                    ((QueueDao) owner).insertAdapter.insert((List) value);
                    ((QueueDao) owner).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
            // Any kind other than 0 or 1, for example 2, ends up here.
            default: {
                final HydrationDaoImpl dao = (HydrationDaoImpl) owner;
                final androidx.room.SharedSQLiteStatement statement = dao.updateAdapter;
                final androidx.sqlite.db.SupportSQLiteStatement bound = statement.acquire();
                final String key = (String) value;
                if (key == null) {
                    bound.bindNull(1);
                }
                else {
                    bound.bindString(1, key);
                }
                final androidx.room.RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    bound.execute();
                    ((HydrationDaoImpl) owner).database.setTransactionSuccessful();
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
