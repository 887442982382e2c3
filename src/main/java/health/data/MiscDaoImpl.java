/*
 * Gives coroutine callers two writes on one database, removal by owner and a list insert. Each
 * method builds a task that receives this object, so it can use the adapters created in the
 * constructor. Both tasks run through CoroutinesRoom.execute with the transaction flag set, and
 * the int tags 5 and 3 are passed to them unchanged.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;

/**
 * Deletes by owner and inserts lists, each through CoroutinesRoom.execute on one database.
 */
public final class MiscDaoImpl implements UploadQueueDao {
    public final RookQueueDatabase database;
    public final GranularDataInsertAdapter firstAdapter;
    public final OwnerDeleteStatement secondAdapter;

    public MiscDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        // Both helpers are built with variant 1, and every call on this object shares them.
        this.firstAdapter = new GranularDataInsertAdapter(rookQueueDatabase, 1);
        this.secondAdapter = new OwnerDeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuationImpl) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DatabaseTaskCallable(this, 5, str), continuationImpl);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DaoCallable(this, 3, arrayList), continuation);
    }
}
