/*
 * Heart-rate repository with two operations, each handed to Room as a Callable that is given this
 * object. insertAll wraps the list in a MultiOperationTask, and getByOwnerId wraps the owner id in
 * a DeleteByOwnerCallable2. The insert adapter and the delete statement are built once in the
 * constructor.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Insert and lookup both go through CoroutinesRoom.execute on the same database that the statement helpers use.
 */
public final class HeartRateRepository implements OwnerDataDao {
    public final GranularInsertAdapter upsertDao;
    public final RookQueueDatabase database;
    public final DeleteHrByOwnerStatement deleteDao;

    public HeartRateRepository(RookQueueDatabase database) {
        this.database = database;
        this.upsertDao = new GranularInsertAdapter(database, 0);
        // Both helpers are tied to the same database instance that execute later runs against, so
        // their statements join its transaction.
        this.deleteDao = new DeleteHrByOwnerStatement(database);
    }

    @Override
    public final Object insertAll(ArrayList entities, Continuation continuation) {
        MultiOperationTask task = new MultiOperationTask(this, entities, 2);
        // With inTransaction set to true, Room runs the task in one transaction and resumes the
        // continuation with its result. A failing insert therefore leaves none of the list
        // written.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object getByOwnerId(String ownerId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The continuation is typed for Unit, so this call completes without handing back any
        // rows; the work itself is done by DeleteByOwnerCallable2.
        DeleteByOwnerCallable2 task = new DeleteByOwnerCallable2(this, ownerId);
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
