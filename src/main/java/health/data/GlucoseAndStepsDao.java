/*
 * DAO over the blood glucose table that MixedInsertAdapter kind 0 writes. It exposes a bulk insert
 * and an owner-keyed call as suspend functions. Both pass a Callable to CoroutinesRoom.execute
 * with inTransaction set to true. The list goes to DatabaseTaskCallable kind 1 and the owner
 * string goes to DeleteByOwnerCallable. Each callable receives this DAO so it can reach the
 * database and the adapters created in the constructor.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlucoseAndStepsDao implements RecordDao {
    public final RookQueueDatabase database;
    public final MixedInsertAdapter insertAdapter;
    public final DeleteByOwnerQuery2 deleteStatement;

    public GlucoseAndStepsDao(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new MixedInsertAdapter(rookQueueDatabase, 0);
        this.deleteStatement = new DeleteByOwnerQuery2(rookQueueDatabase, 0);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        DatabaseTaskCallable databaseTaskCallable = new DatabaseTaskCallable(this, 1, arrayList);
        return androidx.room.CoroutinesRoom.execute(this.database, true, databaseTaskCallable, continuation);
    }

    @Override
    public final Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DeleteByOwnerCallable deleteByOwnerCallable = new DeleteByOwnerCallable(this, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, deleteByOwnerCallable, continuation);
    }
}
