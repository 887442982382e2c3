package health.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Inserts a list of granular rows through its DAO's insertion adapter in one transaction. R8 merged the insert
 * callables of several generated DAOs into this class; [kind] names the DAO: 1 DistanceRecordDaoImpl,
 * 2 WorkoutRecordRepository, 4 ItemQueueRepository.
 */
public final class QueueInsertTask implements Callable<Unit> {
    public final Object owner;
    public final int kind;
    public final List<?> items;

    public QueueInsertTask(Object owner, int kind, List<?> items) {
        this.owner = owner;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Unit call() {
        switch (this.kind) {
            case 1:
                insertAll(((DistanceRecordDaoImpl) this.owner).database, ((DistanceRecordDaoImpl) this.owner).insertAdapter);
                break;
            case 2:
                insertAll(((WorkoutRecordRepository) this.owner).database, ((WorkoutRecordRepository) this.owner).insertDao);
                break;
            default:
                insertAll(((ItemQueueRepository) this.owner).database, ((ItemQueueRepository) this.owner).insertAdapter);
                break;
        }
        return Unit.INSTANCE;
    }

    private void insertAll(RoomDatabase database, EntityInsertionAdapter adapter) {
        database.beginTransaction();
        try {
            adapter.insert((Iterable) this.items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
