/*
 * Runs one id-bound statement from a daily-steps DAO inside its own transaction, for use as the
 * body of a coroutine database call.
 */
package health.data;

import java.util.concurrent.Callable;

/**
 * Applies id to a statement taken from dao.updateAdapter and returns kotlin.Unit.INSTANCE only when nothing
 * throws.
 */
public final class IdUpdateCallable implements Callable {
    public final DailyStepsDao2 dao;
    public final long id;

    public IdUpdateCallable(DailyStepsDao2 dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        DailyStepsDao2 dailyStepsDao2 = this.dao;
        androidx.room.SharedSQLiteStatement updateAdapter = dailyStepsDao2.updateAdapter;
        androidx.room.SharedSQLiteStatement updateAdapter2 = dailyStepsDao2.updateAdapter;
        // acquire hands out the adapter's shared compiled statement, which release gives back once
        // the transaction has ended.
        androidx.sqlite.db.SupportSQLiteStatement acquire = updateAdapter.acquire();
        acquire.bindLong(1, this.id);
        androidx.room.RoomDatabase db = dailyStepsDao2.db;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the change back and the exception reaches the caller.
        db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.endTransaction();
            updateAdapter2.release(acquire);
        }
    }
}
