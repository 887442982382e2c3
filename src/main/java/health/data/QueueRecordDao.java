/*
 * Room DAO for the queue database; both calls run with inTransaction true, so each callable's work
 * commits or rolls back as one unit.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * CollectionDao over the queue database. Each call wraps its work in a callable and passes it with
 * the continuation to CoroutinesRoom.execute.
 */
public final class QueueRecordDao implements CollectionDao {
    public final OwnerDeleteStatement deleteStatement;
    public final RookQueueDatabase database;
    public final HrvAndSpeedInserter insertStatement;

    public QueueRecordDao(RookQueueDatabase database) {
        this.database = database;
        // The inserter and the owner delete statement are built once per DAO and kept as fields.
        this.insertStatement = new HrvAndSpeedInserter(database, 1);
        this.deleteStatement = new OwnerDeleteStatement(database, 0);
    }

    @Override
    public final Object getByOwnerId(String userId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Completes with Unit despite the getByOwnerId name, so no rows come back through this
        // continuation.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DatabaseTaskCallable(this, 3, userId), continuation);
    }

    @Override
    public final Object insertAll(ArrayList list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DatabaseTask(this, list, 0), continuation);
    }
}
