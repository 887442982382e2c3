/*
 * SyncQueueDao backed by Room. Bulk insert runs QueueInsertTask kind 4 and owner deletion runs
 * MultiOperationTask kind 0, and CoroutinesRoom.execute runs both with inTransaction set to true.
 * Each task receives this repository, so the database, insertAdapter and deleteStatement fields
 * set in the constructor are what those tasks work with.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ItemQueueRepository implements SyncQueueDao {
    public final RookQueueDatabase database;
    public final GranularDataInsertAdapter insertAdapter;
    public final DeleteByOwnerQuery deleteStatement;

    public ItemQueueRepository(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new GranularDataInsertAdapter(rookQueueDatabase, 2);
        this.deleteStatement = new DeleteByOwnerQuery(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        QueueInsertTask queueInsertTask = new QueueInsertTask(this, 4, arrayList);
        return androidx.room.CoroutinesRoom.execute(this.database, true, queueInsertTask, continuation);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        MultiOperationTask task = new MultiOperationTask(this, str, 0);
        return androidx.room.CoroutinesRoom.execute(this.database, true, task, continuation);
    }
}
