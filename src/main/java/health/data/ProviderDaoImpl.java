/*
 * Room data-access object that inserts sample lists and deletes a user's rows, each by wrapping
 * the work in a Callable and running it through CoroutinesRoom.execute inside a transaction. The
 * constructor builds both adapters on the one database.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;

public final class ProviderDaoImpl implements HeartRateDao {
    public final RookQueueDatabase database;
    public final BreathingRateInsertAdapter insertAdapter;
    public final ProviderDeleteStatement deleteAdapter;

    public ProviderDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertAdapter = new BreathingRateInsertAdapter(rookQueueDatabase, 1);
        this.deleteAdapter = new ProviderDeleteStatement(rookQueueDatabase, 1);
    }

    @Override
    public final Object insertSamples(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // Mode 0 of InsertTransactionCallable; StepsPerMinuteDaoImpl uses mode 1 of the same
        // class.
        InsertTransactionCallable insertTransactionCallable = new InsertTransactionCallable(this, arrayList, 0);
        return androidx.room.CoroutinesRoom.execute(this.database, true, insertTransactionCallable, continuation);
    }

    @Override
    public final Object deleteByUser(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation) {
        DaoCallable daoCallable = new DaoCallable(this, 0, str);
        return androidx.room.CoroutinesRoom.execute(this.database, true, daoCallable, coroutineContinuation);
    }
}
