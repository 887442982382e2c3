/*
 * Stores and deletes queue entries through Room. The constructor creates an insert adapter and an
 * owner-keyed delete adapter, both with variant 0, on the same database. Each public method wraps
 * its work in a task object and passes it to CoroutinesRoom.execute with the transaction flag set,
 * so the caller suspends until the write completes.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

public final class QueueDaoImpl implements RookQueueDao {
    public final RookQueueDatabase database;
    public final QueueInsertAdapter hrInsertAdapter;
    public final QueueDeleteAdapter hrDeleteByOwner;

    public QueueDaoImpl(RookQueueDatabase database) {
        this.database = database;
        this.hrInsertAdapter = new QueueInsertAdapter(database, 0);
        this.hrDeleteByOwner = new QueueDeleteAdapter(database, 0);
    }

    @Override
    public final Object insertAll(ArrayList list, kotlin.coroutines.Continuation continuation) {
        hh.ListTransactionTask task = new hh.ListTransactionTask(this, 1, list);
        // The true flag runs the task inside a Room transaction; the result is the task's value or
        // the suspension marker.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByOwner(String ownerId, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        hh.KeyedTransactionTask task = new hh.KeyedTransactionTask(2, this, ownerId);
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
