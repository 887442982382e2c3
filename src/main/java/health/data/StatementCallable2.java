/*
 * Executes a delete keyed by one string within a transaction, choosing by kind between a
 * DailyStepsRepository's deleteDao (kind 0) and a HydrationEventDaoImpl's deleteAdapter (any other
 * kind). Both branches follow the same order: acquire the shared statement, bind the argument as
 * parameter 1, begin, execute, mark success, then end the transaction and release the statement in
 * finally. It returns Unit.
 */
package health.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class StatementCallable2 implements Callable {
    /**
     * Must agree with target's runtime type; kind 0 with a HydrationEventDaoImpl throws
     * ClassCastException at the cast.
     */
    public final int kind;
    public final String argument;
    public final Object target;

    public StatementCallable2(int i, Object target, String argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        String ownerId = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                DailyStepsRepository dailyStepsRepository = (DailyStepsRepository) target;
                androidx.room.SharedSQLiteStatement acquire = dailyStepsRepository.deleteDao;
                SharedSQLiteStatement acquire2 = dailyStepsRepository.deleteDao;
                SupportSQLiteStatement statement = acquire.acquire();
                // A null owner id is bound as SQL NULL rather than passed to bindString.
                if (ownerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ownerId);
                }
                RoomDatabase roomDatabase = dailyStepsRepository.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((DailyStepsRepository) target).database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    acquire2.release(statement);
                }
            // Any kind besides 0, for instance 1, reaches this branch.
            default:
                HydrationEventDaoImpl hydrationEventDaoImpl = (HydrationEventDaoImpl) target;
                androidx.room.SharedSQLiteStatement acquire5 = hydrationEventDaoImpl.deleteAdapter;
                SharedSQLiteStatement acquire6 = hydrationEventDaoImpl.deleteAdapter;
                SupportSQLiteStatement statement3 = acquire5.acquire();
                if (ownerId == null) {
                    statement3.bindNull(1);
                } else {
                    statement3.bindString(1, ownerId);
                }
                RoomDatabase roomDatabase3 = hydrationEventDaoImpl.database;
                roomDatabase3.beginTransaction();
                try {
                    statement3.executeUpdateDelete();
                    ((HydrationEventDaoImpl) target).database.setTransactionSuccessful();
                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                } finally {
                    roomDatabase3.endTransaction();
                    acquire6.release(statement3);
                }
        }
    }
}
