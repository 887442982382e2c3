/*
 * Queue repository with two operations, a bulk insert through InsertAllCallable and an owner-keyed
 * delete through WriteCallable. Both Callables are given this object. The insert adapter and
 * delete statement are created once in the constructor and shared by every call.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method builds a Callable and runs it through CoroutinesRoom.execute on this database with the caller's
 * continuation.
 */
public final class PhysicalSummaryRepository implements MetricsQueueDao {
    public final TemperatureInsertAdapter insertDao;
    public final RookQueueDatabase database;
    public final DeleteByOwnerStatement deleteDao;

    public PhysicalSummaryRepository(RookQueueDatabase database) {
        this.database = database;
        // The helpers share this object's database, so statements they prepare run inside the
        // transaction that execute opens.
        this.insertDao = new TemperatureInsertAdapter(database, 1);
        this.deleteDao = new DeleteByOwnerStatement(database, 1);
    }

    @Override
    public final Object insertAll(ArrayList entities, Continuation continuation) {
        tasks.InsertAllCallable task = new tasks.InsertAllCallable(this, 1, entities);
        // Passing true asks Room to wrap the Callable in a transaction, so a failure partway
        // through the list leaves none of its rows.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByOwner(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The id is forwarded unchanged, null included, and the continuation completes with Unit
        // once the write finishes.
        WriteCallable task = new WriteCallable(this, id, 0);
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
