/*
 * Gives coroutine callers two writes on one database: removing rows for an owner and inserting a
 * list. Each method wraps its work in a callable that receives this object, which lets the
 * callable reach the two adapters built in the constructor. Each call passes the transaction flag
 * as true, and the int given to each callable is passed through unchanged.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import hh.InsertListCallable;

import java.util.ArrayList;

/**
 * Deletes by owner and inserts lists, each through CoroutinesRoom.execute on one database.
 */
public final class CacheDaoImpl implements CacheDao {
    public final RookQueueDatabase database;
    public final GranularInsertionAdapter firstAdapter;
    public final OwnerDeleteQuery secondAdapter;

    /**
     * The adapters are built once here and shared by every later call on this object.
     */
    public CacheDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.firstAdapter = new GranularInsertionAdapter(rookQueueDatabase, 0);
        this.secondAdapter = new OwnerDeleteQuery(rookQueueDatabase, 0);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuationImpl) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteByOwnerTask(this, str), continuationImpl);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertListCallable(this, 2, arrayList), continuation);
    }
}
