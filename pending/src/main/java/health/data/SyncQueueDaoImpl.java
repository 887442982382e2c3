/*
 * Stores and deletes sync queue entities through Room. insertAll hands the list to
 * DatabaseTransactionCallable with kind 1. That branch casts the target back to this class, reads
 * its database and insertAdapter, and inserts every entity in one transaction. deleteByOwner wraps
 * the owner id in its own callable, and both methods run through CoroutinesRoom.execute with the
 * transaction flag set.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

public final class SyncQueueDaoImpl implements SyncQueueDao {
    public final RookQueueDatabase database;
    public final SyncQueueInsertAdapter insertAdapter;
    public final SyncQueueDeleteAdapter deleteAdapter;

    public SyncQueueDaoImpl(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new SyncQueueInsertAdapter(database, 0);
        this.deleteAdapter = new SyncQueueDeleteAdapter(database, 0);
    }

    @Override
    public final Object insertAll(ArrayList syncQueueEntities,
                            kotlin.coroutines.Continuation continuation) {
        // Kind 1 selects the branch that casts the target to SyncQueueDaoImpl; any other kind
        // would cast this object to the wrong DAO type.
        DatabaseTransactionCallable callable = new DatabaseTransactionCallable(this, syncQueueEntities, 1);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object deleteByOwner(String ownerId, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        SyncQueueKeyedCallable callable = new SyncQueueKeyedCallable(this, ownerId);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
