/*
 * A Callable that accepts only kind 3. It casts owner to MoodDaoImpl and deletes by the argument
 * as a key, through QueueTransactions.deleteByKey with that DAO's database and delete adapter.
 */
package tasks;

import health.data.MoodDaoImpl;
import health.data.QueueTransactions;
import java.util.concurrent.Callable;

/** Merged delete-by-owner callable; kind 3 is MoodDaoImpl (its delete statement). */
public final class QueryTask implements Callable<kotlin.Unit> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Unlike the other callables here, this constructor takes kind before owner.
     */
    public QueryTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public kotlin.Unit call() {
        if (this.kind != 3) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        MoodDaoImpl dao = (MoodDaoImpl) this.owner;
        return QueueTransactions.deleteByKey(dao.database, dao.deleteAdapter, this.argument);
    }
}
