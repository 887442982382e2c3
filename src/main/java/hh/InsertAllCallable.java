/*
 * Runs one list insert as a Callable for whichever of three queue DAOs owner holds, chosen by
 * kind, in a single transaction through QueueTransactions.insertList. owner must be the class that
 * kind names, or the cast throws ClassCastException.
 */
package hh;

import health.data.GranularDataDao;
import health.data.HydrationDaoImpl;
import health.data.QueueTransactions;
import health.data.SyncDaoImpl;
import java.util.concurrent.Callable;

/** Merged insert-list callable of the queue DAOs; kind picks the DAO (0, 4, 5 as their callers pass). */
public final class InsertAllCallable implements Callable<kotlin.Unit> {
    public final Object owner;
    public final int kind;
    /**
     * Passed on untyped; insertList casts it to a List of the adapter's rows.
     */
    public final Object list;

    public InsertAllCallable(Object owner, int kind, Object list) {
        this.owner = owner;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public kotlin.Unit call() {
        switch (this.kind) {
            case 0: {
                GranularDataDao dao = (GranularDataDao) this.owner;
                return QueueTransactions.insertList(dao.database, dao.insertAdapter, this.list);
            }
            case 4: {
                HydrationDaoImpl dao = (HydrationDaoImpl) this.owner;
                return QueueTransactions.insertList(dao.database, dao.insertAdapter, this.list);
            }
            case 5: {
                SyncDaoImpl dao = (SyncDaoImpl) this.owner;
                return QueueTransactions.insertList(dao.database, dao.insertAdapter, this.list);
            }
            // Any kind other than 0, 4 or 5 is rejected instead of reaching a DAO.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
