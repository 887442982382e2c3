/*
 * Stores and clears queued consumption entities through Room. Both operations wrap the work in a
 * Callable and hand it to CoroutinesRoom.execute with the transaction flag set, so the calling
 * coroutine suspends until the database work ends. The constructor builds an insert adapter and a
 * delete adapter on the same database that the callables run against.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

public final class ConsumptionQueueDaoImpl implements ConsumptionQueueDao {
    /**
     * Shared with the callables, which run their statements and transactions on this same database
     * instance.
     */
    public final RookQueueDatabase database;
    public final ConsumptionQueueInsertAdapter insertAdapter;
    public final ConsumptionQueueDeleteAdapter deleteAdapter;

    public ConsumptionQueueDaoImpl(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new ConsumptionQueueInsertAdapter(database, 1);
        this.deleteAdapter = new ConsumptionQueueDeleteAdapter(database, 2);
    }

    @Override
    public final Object insertAll(ArrayList consumptionQueueEntities,
                            kotlin.coroutines.Continuation continuation) {
        ListInsertTransactionCallable callable = new ListInsertTransactionCallable(this, consumptionQueueEntities, 1);
        // The true argument makes Room run the callable inside a transaction; the returned Object
        // is either the callable's result or the coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object deleteByOwner(String ownerId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        KeyedStatementCallable callable = new KeyedStatementCallable(this, ownerId, 2);
        // Runs the same way as insertAll, on the database's transaction path, with the owner id
        // carried into the callable.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
