/*
 * Room data-access object for bulk inserts and deletes by owner, each run by
 * CoroutinesRoom.execute inside a transaction with the caller suspended until it finishes.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;

public final class StepsPerMinuteDaoImpl implements DeleteStepV {
    public final RookQueueDatabase database;
    public final MeasurementInsertAdapter insertAdapter;
    public final DeleteStatement deleteAdapter;

    public StepsPerMinuteDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new MeasurementInsertAdapter(rookQueueDatabase, 0);
        this.deleteAdapter = new DeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // Mode 1 of InsertTransactionCallable; ProviderDaoImpl uses mode 0.
        InsertTransactionCallable insertTransactionCallable = new InsertTransactionCallable(this, arrayList, 1);
        return androidx.room.CoroutinesRoom.execute(this.database, true, insertTransactionCallable, continuation);
    }

    @Override
    public final Object deleteByOwner(String str, kotlin.coroutines.Continuation queryByOwnerContinuation) {
        // Mode 1 of DaoStatementCallable binds the owner, or NULL, to deleteAdapter's statement,
        // runs it in a transaction and releases the statement afterwards, even when the delete
        // throws.
        DaoStatementCallable daoStatementCallable = new DaoStatementCallable(this, str, 1);
        return androidx.room.CoroutinesRoom.execute(this.database, true, daoStatementCallable, queryByOwnerContinuation);
    }
}
