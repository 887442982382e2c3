/*
 * Room data-access object over the queue database. Each of its two operations wraps its work in a
 * callable object and hands it to CoroutinesRoom.execute with the transaction flag set, so the
 * caller suspends until the work commits or fails.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListDao implements SessionDao {
    public final RookQueueDatabase database;
    public final DeleteOwnerQuery deleteAdapter;
    public final SwimmingDistanceInsertAdapter insertAdapter;

    public ArrayListDao(final RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new SwimmingDistanceInsertAdapter(database, 1);
        this.deleteAdapter = new DeleteOwnerQuery(database, 2);
    }

    @Override
    public final Object insertAll(final ArrayList list, final Continuation continuation) {
        // The callable gets selector 4, this DAO and the list; no rows are touched until Room runs
        // it.
        final DaoCallable callable = new DaoCallable(this, 4, list);
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object queryByOwner(final String s, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Captures the owner string with selector 1; the function's result resumes the
        // continuation.
        final queries.QueryByOwnerFunction func = new queries.QueryByOwnerFunction(1, this, s);
        return androidx.room.CoroutinesRoom.execute(this.database, true, func, continuation);
    }
}
