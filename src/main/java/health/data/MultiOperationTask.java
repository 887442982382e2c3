/*
 * Callable that performs one of four Room database writes, picked by operation and run against the
 * owner object. Operation 0 and any value other than 1 or 2 delete rows by owner id through a
 * shared statement; operations 1 and 2 insert a list of entities. Each branch marks its
 * transaction successful only after the write returns, and ends the transaction in a finally
 * block, so a thrown write leaves it unsuccessful. The owner and argument must have the types the
 * chosen branch casts to. Every branch returns kotlin.Unit.
 */
package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public final class MultiOperationTask implements Callable {
    public final int operation;
    public final Object owner;
    public final Serializable argument;

    /**
     * The constructor takes owner, argument, then operation, which differs from the field
     * declaration order.
     */
    public MultiOperationTask(Object owner, Serializable argument, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int operation = this.operation;
        Serializable argument = this.argument;
        Object owner = this.owner;
        switch (operation) {
            case 0:
                {
                    ItemQueueRepository repository = (ItemQueueRepository) owner;
                    androidx.room.SharedSQLiteStatement deleteStatement = repository.deleteStatement;
                    androidx.room.SharedSQLiteStatement releaseStatement = repository.deleteStatement;
                    // The statement is acquired before the transaction begins and handed back in
                    // the finally block after endTransaction, so it returns to the shared
                    // statement whether or not the delete throws.
                    androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
                    String ownerId = (String) argument;
                    // A null argument is bound as SQL NULL rather than passed to bindString.
                    if (ownerId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, ownerId);
                    }
                    androidx.room.RoomDatabase database = repository.database;
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((ItemQueueRepository) owner).database.setTransactionSuccessful();
                        // Unit is returned from inside try, and the finally block still ends the
                        // transaction and releases the statement before the value reaches the
                        // caller.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        releaseStatement.release(statement);
                    }
                }
            case 1:
                {
                    DataDaoImpl dao = (DataDaoImpl) owner;
                    androidx.room.RoomDatabase database = dao.database;
                    androidx.room.RoomDatabase database2 = dao.database;
                    database.beginTransaction();
                    // The argument is cast to a raw List and inserted as one batch by the owner's
                    // adapter inside this transaction. A failure part-way leaves the transaction
                    // unsuccessful, so nothing from the batch is committed.
                    try {
                        ((DataDaoImpl) owner).insertAdapter.insert((List) (List) argument);
                        ((DataDaoImpl) owner).database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                }
            case 2:
                {
                    HeartRateRepository repository = (HeartRateRepository) owner;
                    androidx.room.RoomDatabase database = repository.database;
                    androidx.room.RoomDatabase database2 = repository.database;
                    database.beginTransaction();
                    try {
                        ((HeartRateRepository) owner).upsertDao.insert((List) (List) argument);
                        ((HeartRateRepository) owner).database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                }
            default:
                {
                    // Follows the same acquire, bind, delete and release pattern as operation 0,
                    // using the owner's deleteAdapter statement.
                    TemperatureEventDao dao = (TemperatureEventDao) owner;
                    androidx.room.SharedSQLiteStatement deleteAdapter = dao.deleteAdapter;
                    androidx.room.SharedSQLiteStatement releaseStatement = dao.deleteAdapter;
                    androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
                    String ownerId = (String) argument;
                    if (ownerId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, ownerId);
                    }
                    androidx.room.RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((TemperatureEventDao) owner).database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                        releaseStatement.release(statement);
                    }
                }
        }
    }
}
