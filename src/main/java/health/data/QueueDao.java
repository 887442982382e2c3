/*
 * Backs the queue store with two suspending writes run through CoroutinesRoom.execute in
 * transaction mode. insertAll hands the list to an OwnerKeyedTask with kind 2, which inserts it
 * through insertAdapter. deleteByOwner hands the key to a DatabaseTask with kind 1, which deletes
 * through deleteAdapter. Both tasks cast their owner back to QueueDao to reach these fields, so
 * the kinds passed here must keep matching those branches.
 */
package health.data;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

public final class QueueDao implements QueueStore {
    public final RookQueueDatabase database;

    public final HeartRateEventInsertAdapter insertAdapter;

    public final HydrationDeleteQuery deleteAdapter;

    public QueueDao(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new HeartRateEventInsertAdapter(database, 3);
        this.deleteAdapter = new HydrationDeleteQuery(database);
    }

    @Override
    public final Object insertAll(ArrayList list, Continuation continuation) {
        OwnerKeyedTask task = new OwnerKeyedTask(this,list,2);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByOwner(String s, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DatabaseTask task = new DatabaseTask(this,s,1);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }
}
