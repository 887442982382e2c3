/*
 * Repository with two operations. insertAll wraps the incoming list in a DaoStatementCallable, and
 * getByOwnerId wraps the owner id in a StatementCallable; both are given this object. The insert
 * adapter and the delete query are built once here and reused by those Callables.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method builds a Callable and passes it, with the caller's continuation, to CoroutinesRoom.execute on this
 * database.
 */
public final class ProviderSyncDao implements SeriesDao {
    public final MultiTableInsertionAdapter insertDao;
    public final RookQueueDatabase database;
    public final DeleteByOwnerQuery deleteDao;

    public ProviderSyncDao(RookQueueDatabase database) {
        this.database = database;
        // Both helpers hold the same database as this object, so their work falls inside the
        // transaction that execute opens.
        this.insertDao = new MultiTableInsertionAdapter(database, 2);
        this.deleteDao = new DeleteByOwnerQuery(database, 0);
    }

    @Override
    public final Object insertAll(ArrayList hydrationSamples, Continuation continuation) {
        DaoStatementCallable task = new DaoStatementCallable(this, hydrationSamples, 0);
        // With the transaction flag set to true, a failure while writing the list rolls back the
        // whole batch before the continuation resumes.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object getByOwnerId(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The continuation is typed for Unit, so the caller receives no rows from this owner-keyed
        // call, only its completion.
        StatementCallable task = new StatementCallable(0, this, id);
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
