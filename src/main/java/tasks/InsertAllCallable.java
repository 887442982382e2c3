/*
 * A Callable whose kind picks the repository class that owner is cast to. call hands that
 * repository's database and insert DAO, with the list, to QueueTransactions.insertList and returns
 * its Unit.
 */
package tasks;

import health.data.DailyStepsRepository;
import health.data.PhysicalSummaryRepository;
import health.data.QueueTransactions;
import java.util.concurrent.Callable;

/** Merged insert-list callable; kind 1 is PhysicalSummaryRepository, kind 3 DailyStepsRepository. */
public final class InsertAllCallable implements Callable<kotlin.Unit> {
    public final Object owner;
    public final int kind;
    /**
     * Untyped, and passed to insertList as it is given.
     */
    public final Object list;

    public InsertAllCallable(Object owner, int kind, Object list) {
        this.owner = owner;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public kotlin.Unit call() {
        // Any kind other than 1 or 3 throws IllegalArgumentException naming the kind. A kind that
        // does not match the owner's class throws ClassCastException at the cast.
        switch (this.kind) {
            case 1: {
                PhysicalSummaryRepository dao = (PhysicalSummaryRepository) this.owner;
                return QueueTransactions.insertList(dao.database, dao.insertDao, this.list);
            }
            case 3: {
                DailyStepsRepository dao = (DailyStepsRepository) this.owner;
                return QueueTransactions.insertList(dao.database, dao.rowDao, this.list);
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
