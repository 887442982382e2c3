/*
 * Deletes the rows that belong to one owner key by reusing the DAO's shared prepared statement
 * inside a transaction. call binds the key, executes the statement, marks success and returns
 * Unit. The finally block ends the transaction, which rolls back if the statement threw, and then
 * releases the statement so the DAO can acquire it again.
 */
package health.data;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable2 implements Callable {
    public final PhysicalEventDaoImpl owner;
    public final String key;

    public DeleteByKeyCallable2(PhysicalEventDaoImpl physicalEventDaoImpl, String str) {
        this.owner = physicalEventDaoImpl;
        this.key = str;
    }

    @Override
    public final Object call() {
        PhysicalEventDaoImpl physicalEventDaoImpl = this.owner;
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = physicalEventDaoImpl.__preparedStmtOfDeleteByOwner;
        // acquire may hand back the statement cached by the DAO, so it must be released in the
        // finally block on every path.
        androidx.sqlite.db.SupportSQLiteStatement aquire = sharedSQLiteStatement.acquire();
        String str = this.key;
        // A null key is bound as SQL NULL.
        if (str == null) {
            aquire.bindNull(1);
        } else {
            aquire.bindString(1, str);
        }
        androidx.room.RoomDatabase supportSQLiteDatabase = physicalEventDaoImpl.__db;
        supportSQLiteDatabase.beginTransaction();
        try {
            aquire.executeUpdateDelete();
            supportSQLiteDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            supportSQLiteDatabase.endTransaction();
            sharedSQLiteStatement.release(aquire);
        }
    }
}
