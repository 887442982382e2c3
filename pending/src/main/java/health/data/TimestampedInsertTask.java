package health.data;

import java.util.concurrent.Callable;

import app.binding4.RegistryDao;
import kotlin.Unit;

public final class TimestampedInsertTask implements Callable {
    public final RegistryDao owner;
    public final long timestamp;

    public TimestampedInsertTask(RegistryDao registryDao, long j) {
        this.owner = registryDao;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        RegistryDao registryDao = this.owner;
        // The statement is taken from rangeQueryFactory, and timestamp fills its only parameter,
        // parameter 1.
        n9.f_2 statement = ((OwnerDeleteQuery) registryDao.rangeQueryFactory).a();
        statement.P(1, this.timestamp);
        ((i9.w_2) registryDao.database).c();
        // If u() throws, p() is skipped. The finally block still runs k() and passes the statement
        // back through d().
        try {
            statement.u();
            ((i9.w_2) registryDao.database).p();
            return Unit.INSTANCE;
        } finally {
            ((i9.w_2) registryDao.database).k();
            ((OwnerDeleteQuery) registryDao.rangeQueryFactory).d(statement);
        }
    }
}
