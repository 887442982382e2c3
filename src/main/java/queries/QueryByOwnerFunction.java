/*
 * Runs a delete by key on a DAO's database as a Callable chosen by kind; only kind 1 is handled.
 */
package queries;

import health.data.ArrayListDao;
import health.data.QueueTransactions;
import java.util.concurrent.Callable;

/** Merged delete-by-owner callable; kind 1 is ArrayListDao (swimming distance granular data). */
public final class QueryByOwnerFunction implements Callable<kotlin.Unit> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public QueryByOwnerFunction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public kotlin.Unit call() {
        // Any other kind fails when called, not when constructed.
        if (this.kind != 1) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        // owner must be an ArrayListDao; argument is passed on as the key.
        ArrayListDao dao = (ArrayListDao) this.owner;
        return QueueTransactions.deleteByKey(dao.database, dao.deleteAdapter, this.argument);
    }
}
