/*
 * Deletes one row by id through the eventDao statement of an UploadQueueDao2, inside its own
 * transaction, and returns Unit.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final UploadQueueDao2 database;
    public final String id;

    public DeleteByIdCallable(UploadQueueDao2 database, String id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object call() {
        UploadQueueDao2 uploadQueueDao = this.database;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = uploadQueueDao.eventDao;
        SharedSQLiteStatement acquire2 = uploadQueueDao.eventDao;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String id = this.id;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        RoomDatabase roomDatabase = uploadQueueDao.database;
        // Binding happens before the transaction starts; only the delete itself runs inside it.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            roomDatabase.endTransaction();
            acquire2.release(statement);
        }
    }
}
