/*
 * A Callable whose kind picks both the class that owner is cast to and the operation. Kind 2
 * inserts the argument as a list. Kinds 3 and 4 delete by the argument as a key. Each goes through
 * QueueTransactions with the owner's database and adapter.
 */
package tasks;

import health.data.BpmRecordDaoImpl;
import health.data.DistanceRecordDaoImpl;
import health.data.QueueTransactions;
import health.data.WorkoutRecordRepository;
import java.util.concurrent.Callable;

/**
 * Merged callable: kind 2 inserts a list through BpmRecordDaoImpl; kinds 3 and 4 delete by owner
 * id through DistanceRecordDaoImpl and WorkoutRecordRepository.
 */
public final class QueryByOwnerCallable implements Callable<kotlin.Unit> {
    public final Object owner;
    public final int kind;
    /**
     * A list for kind 2 and a key for kinds 3 and 4, passed on unchecked.
     */
    public final Object argument;

    public QueryByOwnerCallable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public kotlin.Unit call() {
        // Kind 1 and any kind above 4 throw IllegalArgumentException. An owner of the wrong class
        // for its kind throws ClassCastException.
        switch (this.kind) {
            case 2: {
                BpmRecordDaoImpl dao = (BpmRecordDaoImpl) this.owner;
                return QueueTransactions.insertList(dao.database, dao.insertAdapter, this.argument);
            }
            case 3: {
                DistanceRecordDaoImpl dao = (DistanceRecordDaoImpl) this.owner;
                return QueueTransactions.deleteByKey(dao.database, dao.deleteAdapter, this.argument);
            }
            case 4: {
                WorkoutRecordRepository dao = (WorkoutRecordRepository) this.owner;
                // This repository's delete goes through its clearDao field.
                return QueueTransactions.deleteByKey(dao.database, dao.clearDao, this.argument);
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
