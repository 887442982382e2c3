/*
 * Implements WorkoutRecordDao with two operations. insertAll runs a QueueInsertTask over the list,
 * and queryByOwner runs a QueryByOwnerCallable with the owner id; both tasks are given this
 * object. The insert adapter and the delete query are created once in the constructor and shared
 * by every call.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Each method wraps its work in a Callable and runs it through CoroutinesRoom.execute with the caller's
 * continuation.
 */
public final class WorkoutRecordRepository implements WorkoutRecordDao {
    public final FloorsOrStressInsertAdapter insertDao;
    public final RookQueueDatabase database;
    public final DeleteByIdQuery clearDao;

    public WorkoutRecordRepository(RookQueueDatabase database) {
        this.database = database;
        this.insertDao = new FloorsOrStressInsertAdapter(database, 1);
        // Both helpers use this object's database, so their statements take part in the
        // transaction that execute opens.
        this.clearDao = new DeleteByIdQuery(database, 3);
    }

    @Override
    public final Object insertAll(ArrayList filter, Continuation continuation) {
        QueueInsertTask task = new QueueInsertTask(this, 2, filter);
        // With the transaction flag set, a failure while inserting the list rolls back the whole
        // batch before the continuation resumes.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object queryByOwner(String ownerId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The continuation is typed for Unit, so this call reports only completion and hands back
        // no rows.
        tasks.QueryByOwnerCallable query = new tasks.QueryByOwnerCallable(this, 4, ownerId);
        return androidx.room.CoroutinesRoom.execute(database, true, query, continuation);
    }
}
