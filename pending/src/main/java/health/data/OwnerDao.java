/*
 * HydrationDao over the queue database that runs each operation through CoroutinesRoom.execute
 * with inTransaction set to true, so each delete happens inside one transaction while the caller
 * suspends until it completes.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerDao implements HydrationDao {
    public final EventDeleteStatement deleteStatement;
    public final RookQueueDatabase database;
    public final OwnerInsertAdapter insertStatement;

    public OwnerDao(RookQueueDatabase database) {
        this.database = database;
        this.insertStatement = new OwnerInsertAdapter(database, 1);
        this.deleteStatement = new EventDeleteStatement(database, 1);
    }

    @Override
    public final Object deleteByIds(ArrayList ids, Continuation continuation) {
        // Deletes by a list of ids; the callable gets this DAO and the list, and the continuation
        // resumes once the callable returns.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new TimestampComparator1(this, ids, 1), continuation);
    }

    @Override
    public final Object deleteByOwnerId(String str, ContinuationImpl continuationImpl) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OwnerTransactionCallable(this, str, 2), continuationImpl);
    }
}
