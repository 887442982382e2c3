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
        // Deletes one owner's rows through the DAO's shared secondAdapter statement. A null
        // ownerId takes the other binding branch.
        CacheDaoImpl cacheDaoImpl = this.owner;
        i9.a0_2 sharedSQLiteStatement = cacheDaoImpl.secondAdapter;
        n9.f_2 acquire = sharedSQLiteStatement.a();
        String ownerId = this.ownerId;
        if (ownerId == null) {
            acquire.r0(1);
        } else {
            acquire.o(1, ownerId);
        }
        i9.w_2 __db = cacheDaoImpl.database;
        __db.c();
        try {
            acquire.u();
            __db.p();
            return km.u_2.a;
        } finally {
            __db.k();
            sharedSQLiteStatement.d(acquire);
        }
    }
}
