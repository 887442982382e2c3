/*
 * Upload queue store with two operations. insertAll runs a DatabaseTaskCallable over the list, and
 * deleteByOwner runs a DeleteByIdCallable with the given id; both Callables are given this object.
 * The insert adapter and delete statement are built once in the constructor and reused.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Every call wraps its work in a Callable and hands it, with the database and continuation, to
 * CoroutinesRoom.execute.
 */
public final class UploadQueueDao2 implements ListQueueDao {
    public final BodySummaryDeleteStatement eventDao;
    public final RookQueueDatabase database;
    public final GranularInsertAdapter summaryDao;

    public UploadQueueDao2(RookQueueDatabase database) {
        this.database = database;
        this.summaryDao = new GranularInsertAdapter(database, 1);
        // Both helpers are created against this object's database, so their statements run inside
        // the transaction that execute opens.
        this.eventDao = new BodySummaryDeleteStatement(database, 1);
    }

    @Override
    public final Object insertAll(ArrayList uploadQueueEntries, Continuation continuation) {
        DatabaseTaskCallable task = new DatabaseTaskCallable(this, 0, uploadQueueEntries);
        // The true flag runs the task inside one transaction, so a failure midway through the list
        // rolls back the rows already written from it.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByOwner(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DeleteByIdCallable task = new DeleteByIdCallable(this, id);
        // The continuation completes with Unit, and the id is passed on unchanged, null included.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
