package health.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one owner-scoped statement for one of four DAOs, chosen by kind: 0 GranularDataDao, 1
 * BodyMetricsDao, 2 StressEventDaoImpl, any other value BloodPressureDao. If target is not that
 * DAO's type, the cast throws ClassCastException before any binding.
 */
public final class OwnerDeleteTask implements Callable {
    public final int kind;
    public final Object target;
    public final String ownerId;

    public OwnerDeleteTask(int i, Object obj, String str) {
        this.kind = i;
        this.target = obj;
        this.ownerId = str;
    }

    // Runs the delete-by-owner statement of the DAO selected by kind inside a transaction.
    @Override
    public final Object call() {
        int i = this.kind;
        String str = this.ownerId;
        Object obj = this.target;
        switch (i) {
            case 0:
                GranularDataDao granularDataDao = (GranularDataDao) obj;
                i9.a0_2 sharedSQLiteStatement = granularDataDao.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement2 = granularDataDao.deleteAdapter;
                n9.f_2 statement = sharedSQLiteStatement.a();
                // A null ownerId and a non-null ownerId take separate binding calls for parameter
                // 1, so null never reaches o.
                if (str == null) {
                    statement.r0(1);
                } else {
                    statement.o(1, str);
                }
                i9.w_2 database = granularDataDao.database;
                database.c();
                // u() runs before p(), so when u() throws, p() is skipped. The finally block still
                // calls k() and passes the statement back through d().
                try {
                    statement.u();
                    ((GranularDataDao) obj).database.p();
                    // Returns Unit.INSTANCE because the Callable's result carries no rows.
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                    sharedSQLiteStatement2.d(statement);
                }
            case 1:
                BodyMetricsDao bodyMetricsDao = (BodyMetricsDao) obj;
                i9.a0_2 sharedSQLiteStatement3 = bodyMetricsDao.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement4 = bodyMetricsDao.deleteAdapter;
                n9.f_2 statement2 = sharedSQLiteStatement3.a();
                if (str == null) {
                    statement2.r0(1);
                } else {
                    statement2.o(1, str);
                }
                i9.w_2 database2 = bodyMetricsDao.database;
                database2.c();
                try {
                    statement2.u();
                    ((BodyMetricsDao) obj).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database2.k();
                    sharedSQLiteStatement4.d(statement2);
                }
            case 2:
                StressEventDaoImpl stressEventDaoImpl = (StressEventDaoImpl) obj;
                i9.a0_2 sharedSQLiteStatement5 = stressEventDaoImpl.insertionAdapter;
                i9.a0_2 sharedSQLiteStatement6 = stressEventDaoImpl.insertionAdapter;
                n9.f_2 statement3 = sharedSQLiteStatement5.a();
                if (str == null) {
                    statement3.r0(1);
                } else {
                    statement3.o(1, str);
                }
                i9.w_2 database3 = stressEventDaoImpl.database;
                database3.c();
                try {
                    statement3.u();
                    ((StressEventDaoImpl) obj).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database3.k();
                    sharedSQLiteStatement6.d(statement3);
                }
            // Any kind outside 0 to 2 lands here and is treated as blood pressure. It is never
            // rejected.
            default:
                BloodPressureDao bloodPressureDao = (BloodPressureDao) obj;
                i9.a0_2 sharedSQLiteStatement7 = bloodPressureDao.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement8 = bloodPressureDao.deleteAdapter;
                n9.f_2 statement4 = sharedSQLiteStatement7.a();
                if (str == null) {
                    statement4.r0(1);
                } else {
                    statement4.o(1, str);
                }
                i9.w_2 database4 = bloodPressureDao.database;
                database4.c();
                try {
                    statement4.u();
                    ((BloodPressureDao) obj).database.p();
                    return Unit.INSTANCE;
                } finally {
                    database4.k();
                    sharedSQLiteStatement8.d(statement4);
                }
        }
    }
}
