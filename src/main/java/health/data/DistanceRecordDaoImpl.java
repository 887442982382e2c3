/*
 * Room data-access object whose two operations, inserting sessions and deleting by id, are each
 * wrapped in a Callable and run by CoroutinesRoom.execute inside a transaction, suspending the
 * caller until done. The insert and delete adapters are created once and share the constructor's
 * database.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import tasks.QueryByOwnerCallable;

public final class DistanceRecordDaoImpl implements SessionDao2 {
    public final RookQueueDatabase database;
    public final FloorsOrStressInsertAdapter insertAdapter;
    public final DeleteOwnerQuery deleteAdapter;

    public DistanceRecordDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new FloorsOrStressInsertAdapter(rookQueueDatabase, 0);
        this.deleteAdapter = new DeleteOwnerQuery(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertSessions(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        QueueInsertTask queueInsertTask = new QueueInsertTask(this, 1, arrayList);
        return androidx.room.CoroutinesRoom.execute(this.database, true, queueInsertTask, continuation);
    }

    @Override
    public final Object deleteById(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuationImpl) {
        // deleteById reuses QueryByOwnerCallable with mode 3, the same class BpmRecordDaoImpl uses
        // with mode 2 for its inserts.
        QueryByOwnerCallable queryByOwnerCallable = new QueryByOwnerCallable(this, 3, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, queryByOwnerCallable, continuationImpl);
    }
}
