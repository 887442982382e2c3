/*
 * Callable that binds one long at index 1 of a statement taken from the RegistryDao's
 * rangeQueryFactory. It executes that statement as an update/delete inside a transaction and
 * returns Unit. Despite the class name, it performs no insert. Its effect is whatever SQL that
 * statement holds.
 */
package health.data;

import java.util.concurrent.Callable;

import app.binding4.RegistryDao;
import kotlin.Unit;

public final class TimestampedInsertTask implements Callable {
    public final RegistryDao owner;
    public final long timestamp;

    public TimestampedInsertTask(RegistryDao registryDao, long j) {
        this.owner = registryDao;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        RegistryDao registryDao = this.owner;
        // The factory must really be an OwnerDeleteQuery or this cast throws. The statement goes
        // back to the factory in finally, after the transaction ends.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((OwnerDeleteQuery) registryDao.rangeQueryFactory).acquire();
        statement.bindLong(1, this.timestamp);
        ((androidx.room.RoomDatabase) registryDao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((androidx.room.RoomDatabase) registryDao.database).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ((androidx.room.RoomDatabase) registryDao.database).endTransaction();
            ((OwnerDeleteQuery) registryDao.rangeQueryFactory).release(statement);
        }
    }
}
