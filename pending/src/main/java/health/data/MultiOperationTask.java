package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * operation fixes the expected types. 0 and any other value take a String owner id, and 1 and 2
 * take a List. A mismatched owner or argument throws ClassCastException.
 */
public final class MultiOperationTask implements Callable {
    public final int operation;
    public final Object owner;
    public final Serializable argument;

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
                    i9.a0_2 deleteStatement = repository.deleteStatement;
                    i9.a0_2 releaseStatement = repository.deleteStatement;
                    n9.f_2 statement = deleteStatement.a();
                    String ownerId = (String) argument;
                    if (ownerId == null) {
                        statement.r0(1);
                    } else {
                        statement.o(1, ownerId);
                    }
                    i9.w_2 database = repository.database;
                    database.c();
                    try {
                        statement.u();
                        ((ItemQueueRepository) owner).database.p();
                        return km.u_2.a;
                    } finally {
                        // This runs on success and on failure. The statement always goes back to
                        // the adapter it came from.
                        database.k();
                        releaseStatement.d(statement);
                    }
                }
            case 1:
                {
                    DataDaoImpl dao = (DataDaoImpl) owner;
                    i9.w_2 database = dao.database;
                    i9.w_2 database2 = dao.database;
                    database.c();
                    try {
                        ((DataDaoImpl) owner).insertAdapter.g((List) (List) argument);
                        ((DataDaoImpl) owner).database.p();
                        return km.u_2.a;
                    } finally {
                        database2.k();
                    }
                }
            case 2:
                {
                    HeartRateRepository repository = (HeartRateRepository) owner;
                    i9.w_2 database = repository.database;
                    i9.w_2 database2 = repository.database;
                    database.c();
                    try {
                        ((HeartRateRepository) owner).upsertDao.g((List) (List) argument);
                        ((HeartRateRepository) owner).database.p();
                        return km.u_2.a;
                    } finally {
                        database2.k();
                    }
                }
            // Any operation other than 0, 1 or 2 lands here, including negative values.
            default:
                {
                    TemperatureEventDao dao = (TemperatureEventDao) owner;
                    i9.a0_2 deleteAdapter = dao.deleteAdapter;
                    i9.a0_2 releaseStatement = dao.deleteAdapter;
                    n9.f_2 statement = deleteAdapter.a();
                    String ownerId = (String) argument;
                    if (ownerId == null) {
                        statement.r0(1);
                    } else {
                        statement.o(1, ownerId);
                    }
                    i9.w_2 database = dao.database;
                    database.c();
                    try {
                        statement.u();
                        ((TemperatureEventDao) owner).database.p();
                        return km.u_2.a;
                    } finally {
                        // k() and the release run even if u() throws.
                        database.k();
                        releaseStatement.d(statement);
                    }
                }
        }
    }
}
