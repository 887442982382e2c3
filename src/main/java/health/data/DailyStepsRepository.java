/*
 * Routes two database operations through CoroutinesRoom.execute on one database. insertSessions
 * wraps the list in an InsertAllCallable, and deleteByUser wraps the user string in a
 * StatementCallable2; both Callables are given this object. The insert adapter and delete
 * statement are built once and shared by every call.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class DailyStepsRepository implements ExerciseDao {
    public final MeasurementInsertAdapter rowDao;
    public final RookQueueDatabase database;
    public final DeleteByOwnerStatement deleteDao;

    public DailyStepsRepository(RookQueueDatabase database) {
        this.database = database;
        // Both helpers are bound to the same database as this object, so statements they prepare
        // run inside the transaction that execute opens.
        this.rowDao = new MeasurementInsertAdapter(database, 1);
        this.deleteDao = new DeleteByOwnerStatement(database, 0);
    }

    @Override
    public final Object insertSessions(ArrayList details, Continuation continuation) {
        tasks.InsertAllCallable task = new tasks.InsertAllCallable(this, 3, details);
        // The true argument makes Room run the Callable inside a transaction, off the caller's
        // thread, and resume the continuation with its result.
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final Object deleteByUser(String user, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        StatementCallable2 task = new StatementCallable2(0, this, user);
        return androidx.room.CoroutinesRoom.execute(database, true, task, continuation);
    }
}
