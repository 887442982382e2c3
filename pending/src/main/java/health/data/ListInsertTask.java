/*
 * Inserts every row of the list through the owner DAO's insert statement inside one Room
 * transaction, so the batch lands together or not at all, then returns Unit.
 */
package health.data;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The finally call runs even when the batch call on the list throws.
 */
public final class ListInsertTask implements Callable {
    public final OwnerDao holder;
    public final ArrayList items;

    public ListInsertTask(OwnerDao ownerDao, ArrayList arrayList) {
        this.holder = ownerDao;
        this.items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OwnerDao ownerDao = this.holder;
        androidx.room.RoomDatabase __db = ownerDao.database;
        // Both locals read the same database field, so the transaction begun and ended is one and
        // the same.
        androidx.room.RoomDatabase supportSQLiteDatabase = ownerDao.database;
        __db.beginTransaction();
        try {
            ownerDao.insertStatement.insert(this.items);
            // Reached only if the insert did not throw; without this mark, endTransaction rolls
            // the rows back.
            supportSQLiteDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            supportSQLiteDatabase.endTransaction();
        }
    }
}
