/*
 * Gives coroutine callers a bulk list insert and an owner-keyed operation on one database. The
 * constructor builds an insert adapter and a statement, both of variant 1, and the callables reach
 * them through the DAO they receive. Each call sets the transaction flag, and the int passed to
 * each callable, 5 for insertAll and 1 for queryByOwner, is handed over unchanged.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import hh.InsertAllCallable;

import java.util.ArrayList;

/**
 * Both operations run through CoroutinesRoom.execute on the same database, with a callable that receives this
 * DAO.
 */
public final class SyncDaoImpl implements TimestampedRecordDao {
    public final RookQueueDatabase database;
    public final GranularRecordInserter insertAdapter;
    public final DeleteMoodOrLapQuery updateAdapter;

    public SyncDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new GranularRecordInserter(rookQueueDatabase, 1);
        this.updateAdapter = new DeleteMoodOrLapQuery(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, 5, arrayList), continuation);
    }

    @Override
    public final Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> queryByOwnerContinuation) {
        // The owner string is captured in DaoCallable2 together with this DAO.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DaoCallable2(this, str, 1), queryByOwnerContinuation);
    }
}
