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
        i9.w_2 __db = ownerDao.database;
        i9.w_2 supportSQLiteDatabase = ownerDao.database;
        __db.c();
        try {
            ownerDao.deleteStatement.g(this.items);
            supportSQLiteDatabase.p();
            return km.u_2.a;
        } finally {
            supportSQLiteDatabase.k();
        }
    }
}
