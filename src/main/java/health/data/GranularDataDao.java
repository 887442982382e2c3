/*
 * Implements a two-operation DAO over the queue database. insertAll and deleteByOwner each wrap
 * their work in a Callable that receives this DAO, and hand it to CoroutinesRoom.execute in
 * transaction mode, so the caller suspends until the task completes. The adapters built in the
 * constructor are shared by those tasks, which reach them through this object.
 */
package health.data;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import hh.InsertAllCallable;

public final class GranularDataDao implements DeleteStepJ {
    public final RookQueueDatabase database;

    public final StepsPerHourInsertionAdapter insertAdapter;

    public final ActiveStepsDeleteStatement deleteAdapter;

    public GranularDataDao(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new StepsPerHourInsertionAdapter(database, 1);
        this.deleteAdapter = new ActiveStepsDeleteStatement(database, 0);
    }

    @Override
    public final Object insertAll(ArrayList list, Continuation continuation) {
        InsertAllCallable task = new InsertAllCallable(this,0,list);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByOwner(String s, Continuation continuation) {
        OwnerDeleteTask task = new OwnerDeleteTask(0,this,s);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }
}
