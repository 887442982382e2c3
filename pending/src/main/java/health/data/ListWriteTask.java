package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * For kinds 0 and 1, payload must be a List of entities. For every other kind, payload must be a
 * String owner id. The wrong type throws ClassCastException.
 */
public final class ListWriteTask implements Callable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public ListWriteTask(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    // Inserts a list for kinds 0 and 1, otherwise deletes by the owner id in payload.
    @Override
    public final Object call() {
        int i = this.kind;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                EventDao eventDao = (EventDao) target;
                i9.w_2 database = eventDao.database;
                i9.w_2 database2 = eventDao.database;
                // c() is called before the insert, and k() sits in finally. A failing insert
                // therefore skips p() but still reaches k().
                database.c();
                try {
                    ((EventDao) target).insertAdapter.g((List) payload);
                    ((EventDao) target).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database2.k();
                }
            case 1:
                ConsumptionQueueDaoImpl consumptionQueueDaoImpl = (ConsumptionQueueDaoImpl) target;
                i9.w_2 database3 = consumptionQueueDaoImpl.database;
                i9.w_2 database4 = consumptionQueueDaoImpl.database;
                database3.c();
                try {
                    ((ConsumptionQueueDaoImpl) target).insertAdapter.g((List) payload);
                    ((ConsumptionQueueDaoImpl) target).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database4.k();
                }
            // Every kind other than 0 and 1 falls through to this delete.
            default:
                BodySummaryDaoImpl bodySummaryDaoImpl = (BodySummaryDaoImpl) target;
                i9.a0_2 sharedSQLiteStatement = bodySummaryDaoImpl.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement2 = bodySummaryDaoImpl.deleteAdapter;
                n9.f_2 statement = sharedSQLiteStatement.a();
                // A null payload is allowed and takes the separate binding call for parameter 1.
                String str = (String) payload;
                if (str == null) {
                    statement.r0(1);
                } else {
                    statement.o(1, str);
                }
                i9.w_2 database5 = bodySummaryDaoImpl.database;
                database5.c();
                try {
                    statement.u();
                    ((BodySummaryDaoImpl) target).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database5.k();
                    // The statement goes back through d() even when u() throws.
                    sharedSQLiteStatement2.d(statement);
                }
        }
    }
}
