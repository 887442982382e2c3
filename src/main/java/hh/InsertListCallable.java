/*
 * Runs a list insert for a CacheDaoImpl owner through its first insertion adapter in one
 * transaction, and returns Unit once the transaction is committed.
 */
package hh;

import health.data.CacheDaoImpl;
import health.data.QueueTransactions;
import java.util.concurrent.Callable;

/** Merged insert-list callable; kind 2 is CacheDaoImpl (saturation granular data). */
public final class InsertListCallable implements Callable<kotlin.Unit> {
    public final Object owner;
    public final int kind;
    public final Object list;

    public InsertListCallable(Object owner, int kind, Object list) {
        this.owner = owner;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public kotlin.Unit call() {
        // Only kind 2 is served; any other kind throws before owner is cast.
        if (this.kind != 2) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        CacheDaoImpl dao = (CacheDaoImpl) this.owner;
        return QueueTransactions.insertList(dao.database, dao.firstAdapter, this.list);
    }
}
