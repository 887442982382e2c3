/*
 * Room data-access object whose insertAll and deleteByOwner wrap their work in a Callable and pass
 * it to CoroutinesRoom.execute, which runs it in a transaction and suspends the caller until done.
 * Both adapters are built once per instance on the same database.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;

public final class ActivityRecordDaoImpl implements DeleteStepQ {
    public final RookQueueDatabase database;
    public final HeartRateEventInsertAdapter insertAdapter;
    public final DeleteByOwnerQuery3 deleteAdapter;

    public ActivityRecordDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new HeartRateEventInsertAdapter(rookQueueDatabase, 4);
        this.deleteAdapter = new DeleteByOwnerQuery3(rookQueueDatabase, 2);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // Mode 3 of DaoStatementCallable inserts the list through insertAdapter inside one
        // transaction, so a failure partway leaves none of it stored.
        DaoStatementCallable daoStatementCallable = new DaoStatementCallable(this, arrayList, 3);
        return androidx.room.CoroutinesRoom.execute(this.database, true, daoStatementCallable, continuation);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuationImpl) {
        DeleteCallable deleteCallable = new DeleteCallable(1, this, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, deleteCallable, continuationImpl);
    }
}
