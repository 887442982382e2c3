/*
 * Deletes rows through CacheDaoImpl.secondAdapter for one owner id, running the statement in a
 * transaction and returning kotlin.Unit.
 */
package health.data;

import java.util.concurrent.Callable;

public final class DeleteByOwnerTask implements Callable {
    public final CacheDaoImpl owner;
    public final String ownerId;

    public DeleteByOwnerTask(CacheDaoImpl cacheDaoImpl, String str) {
        this.owner = cacheDaoImpl;
        this.ownerId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.owner;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = cacheDaoImpl.secondAdapter;
        // Acquired from the shared statement and given back in the finally block.
        androidx.sqlite.db.SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String ownerId = this.ownerId;
        // A null owner id is bound as SQL NULL instead of being passed to bindString.
        if (ownerId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, ownerId);
        }
        androidx.room.RoomDatabase __db = cacheDaoImpl.database;
        __db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only when the delete did not throw, so endTransaction commits here and rolls
            // back otherwise.
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction is closed first, then the statement is returned for reuse.
            __db.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
