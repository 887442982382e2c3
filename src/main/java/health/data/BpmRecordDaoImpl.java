/*
 * Room data-access object that routes bulk inserts and owner deletes through Callables run by
 * CoroutinesRoom.execute with the transaction flag set, so each call suspends until its work
 * commits or rolls back. The insert and delete adapters share the database passed to the
 * constructor.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import tasks.QueryByOwnerCallable;

public final class BpmRecordDaoImpl implements RookDao {
    public final RookQueueDatabase database;
    public final SummaryInserter insertAdapter;
    public final SnoringDeleteStatement deleteAdapter;

    public BpmRecordDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new SummaryInserter(rookQueueDatabase, 0);
        this.deleteAdapter = new SnoringDeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // The int selects which branch of QueryByOwnerCallable runs for this target.
        QueryByOwnerCallable queryByOwnerCallable = new QueryByOwnerCallable(this, 2, arrayList);
        return androidx.room.CoroutinesRoom.execute(this.database, true, queryByOwnerCallable, continuation);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuationImpl) {
        StatementCallable statementCallable = new StatementCallable(1, this, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, statementCallable, continuationImpl);
    }
}
