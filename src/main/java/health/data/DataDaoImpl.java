/*
 * Implements StringQueueDao on a RookQueueDatabase. Each operation wraps a task object in a
 * Callable and hands it to CoroutinesRoom.execute as a suspending call. The true argument asks
 * Room to run the task inside a transaction.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

public final class DataDaoImpl implements StringQueueDao {
    public final RookQueueDatabase database;
    public final SnoringDeleteStatement deleteAdapter;
    public final SnoringOrStressInsertAdapter insertAdapter;

    public DataDaoImpl(RookQueueDatabase database) {
        this.database = database;
        // Both adapters are built for variant 0 of their classes.
        this.insertAdapter = new SnoringOrStressInsertAdapter(database, 0);
        this.deleteAdapter = new SnoringDeleteStatement(database, 0);
    }

    @Override // health.data.StringQueueDao
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation) {
        // OwnerKeyedTask gets this DAO, the owner string and selector 1.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OwnerKeyedTask(this, str, 1), coroutineContinuation);
    }

    @Override // health.data.StringQueueDao
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // MultiOperationTask gets this DAO, the list and selector 1, and runs transactionally.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new MultiOperationTask(this, arrayList, 1), continuation);
    }
}
