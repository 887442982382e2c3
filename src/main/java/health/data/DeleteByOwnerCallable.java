/*
 * Deletes by owner through GlucoseAndStepsDao.deleteStatement. It binds the owner id to the first
 * placeholder, runs the statement in a transaction on the DAO's database and commits. It returns
 * Unit and releases the shared statement in every case.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByOwnerCallable implements Callable {
    public final GlucoseAndStepsDao dao;
    public final String ownerId;

    public DeleteByOwnerCallable(GlucoseAndStepsDao dao, String ownerId) {
        this.dao = dao;
        this.ownerId = ownerId;
    }

    @Override
    public final Object call() {
        GlucoseAndStepsDao glucoseAndStepsDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = glucoseAndStepsDao.deleteStatement;
        SharedSQLiteStatement releaseStatement = glucoseAndStepsDao.deleteStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.ownerId;
        // bindNull is required for a null owner id, since bindString rejects null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        RoomDatabase roomDatabase = glucoseAndStepsDao.database;
        roomDatabase.beginTransaction();
        // Commit is marked only after executeUpdateDelete returns. An exception skips it, so
        // endTransaction in finally rolls back before the statement is released for reuse.
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            // Unit is returned so CoroutinesRoom.execute can resume the caller's continuation with
            // it.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            releaseStatement.release(statement);
        }
    }
}
