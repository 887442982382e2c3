/*
 * Callable that inserts a list of entities through a DAO's insertion adapter inside one database
 * transaction and returns Unit. The type code decides how target is cast, so target must be the
 * class that code expects, or the cast throws ClassCastException. Both branches follow the same
 * sequence: begin, insert, mark successful, end.
 */
package health.data;

import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertTransactionCallable implements Callable {
    // selects which DAO the target is: 0 = ProviderDaoImpl, otherwise StepsPerMinuteDaoImpl
    public final int type;
    public final ArrayList items;
    public final Object target;

    public InsertTransactionCallable(Object target, ArrayList items, int type) {
        this.type = type;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object call() {
        int i = this.type;
        ArrayList arrayList = this.items;
        Object obj = this.target;
        RoomDatabase database;
        Unit unit;
        switch (i) {
            case 0:
                database = ((ProviderDaoImpl) obj).database;
                RoomDatabase transactionDatabase = ((ProviderDaoImpl) obj).database;
                // beginTransaction is called before the try, so the finally block only ends a
                // transaction that was actually opened. If insert throws partway through the list,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // the batch.
                database.beginTransaction();
                try {
                    ((ProviderDaoImpl) obj).insertAdapter.insert(arrayList);
                    ((ProviderDaoImpl) obj).database.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    transactionDatabase.endTransaction();
                }
            // This branch mirrors case 0 step for step; only the DAO class being cast differs.
            default:
                database = ((StepsPerMinuteDaoImpl) obj).database;
                RoomDatabase transactionDatabase2 = ((StepsPerMinuteDaoImpl) obj).database;
                database.beginTransaction();
                try {
                    ((StepsPerMinuteDaoImpl) obj).insertAdapter.insert(arrayList);
                    ((StepsPerMinuteDaoImpl) obj).database.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    transactionDatabase2.endTransaction();
                }
        }
    }
}
