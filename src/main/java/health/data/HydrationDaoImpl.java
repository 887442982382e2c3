/*
 * Gives coroutine callers a keyed write and a batch save on one database. Both methods build a
 * callable that receives this object, so the callable can reach the insert adapter and the
 * statement created in the constructor. Each call hands the callable to CoroutinesRoom.execute
 * with the transaction flag set, and the caller suspends until it finishes.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import hh.InsertAllCallable;

import java.util.ArrayList;

/**
 * Deletes by key and saves lists through CoroutinesRoom.execute on one database.
 */
public final class HydrationDaoImpl implements BatchDataStore {
    public final RookQueueDatabase database;
    public final GranularRecordInserter insertAdapter;
    public final ActiveStepsDeleteStatement updateAdapter;

    public HydrationDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new GranularRecordInserter(rookQueueDatabase, 0);
        this.updateAdapter = new ActiveStepsDeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object deleteByKey(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> observedQueryContinuation) {
        // The key travels inside WriteCallable together with this DAO and the tag 2.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new WriteCallable(this, str, 2), observedQueryContinuation);
    }

    @Override
    public final Object saveBatch(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, 4, arrayList), continuation);
    }
}
