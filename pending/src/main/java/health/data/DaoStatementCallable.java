package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one DAO write picked by mode. The target must be the DAO class that the mode casts to. The
 * argument must be a List for modes 0 and 3 and a String for the others.
 */
public final class DaoStatementCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Serializable argument;

    public DaoStatementCallable(Object obj, Serializable serializable, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = serializable;
    }

    @Override
    public final Object call() {
        Object objCall;
        Serializable argument = this.argument;
        Object obj = this.target;
        // If the mode and the target don't match, the cast below fails with ClassCastException.
        switch (this.mode) {
            case 0:
                ProviderSyncDao_Impl providerSyncDao_Impl = (ProviderSyncDao_Impl) obj;
                i9.w_2 rookQueueDatabase = providerSyncDao_Impl.database;
                i9.w_2 rookQueueDatabase2 = providerSyncDao_Impl.database;
                // c() is called before try, so k() in finally runs only after c() has returned.
                // p() is reached only when the insert returns normally.
                rookQueueDatabase.c();
                try {
                    ((ProviderSyncDao_Impl) obj).insertDao.g((List) argument);
                    ((ProviderSyncDao_Impl) obj).database.p();
                    objCall = km.u_2.a;
                } finally {
                    rookQueueDatabase2.k();
                }
                return objCall;
            case 1:
                StepsPerMinuteDaoImpl stepsPerMinuteDaoImpl = (StepsPerMinuteDaoImpl) obj;
                i9.a0_2 sharedSQLiteStatement = stepsPerMinuteDaoImpl.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement2 = stepsPerMinuteDaoImpl.deleteAdapter;
                // The statement is taken before the transaction. It is handed back with d() after
                // k(), even when u() throws.
                n9.f_2 statement = sharedSQLiteStatement.a();
                String str = (String) argument;
                // A null owner id goes through r0 instead of being skipped, so parameter 1 is
                // always bound.
                if (str == null) {
                    statement.r0(1);
                } else {
                    statement.o(1, str);
                }
                i9.w_2 rookQueueDatabase3 = stepsPerMinuteDaoImpl.database;
                rookQueueDatabase3.c();
                try {
                    statement.u();
                    ((StepsPerMinuteDaoImpl) obj).database.p();
                    objCall = km.u_2.a;
                } finally {
                    rookQueueDatabase3.k();
                    sharedSQLiteStatement2.d(statement);
                }
                return objCall;
            case 2:
                ConsumptionQueueDaoImpl consumptionQueueDaoImpl = (ConsumptionQueueDaoImpl) obj;
                i9.a0_2 sharedSQLiteStatement3 = consumptionQueueDaoImpl.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement4 = consumptionQueueDaoImpl.deleteAdapter;
                n9.f_2 statement2 = sharedSQLiteStatement3.a();
                String str2 = (String) argument;
                if (str2 == null) {
                    statement2.r0(1);
                } else {
                    statement2.o(1, str2);
                }
                i9.w_2 rookQueueDatabase4 = consumptionQueueDaoImpl.database;
                rookQueueDatabase4.c();
                try {
                    statement2.u();
                    ((ConsumptionQueueDaoImpl) obj).database.p();
                    objCall = km.u_2.a;
                } finally {
                    rookQueueDatabase4.k();
                    sharedSQLiteStatement4.d(statement2);
                }
                return objCall;
            case 3:
                ActivityRecordDaoImpl activityRecordDaoImpl = (ActivityRecordDaoImpl) obj;
                i9.w_2 rookQueueDatabase5 = activityRecordDaoImpl.database;
                i9.w_2 rookQueueDatabase6 = activityRecordDaoImpl.database;
                rookQueueDatabase5.c();
                try {
                    ((ActivityRecordDaoImpl) obj).insertAdapter.g((List) argument);
                    ((ActivityRecordDaoImpl) obj).database.p();
                    // Returning inside try still runs k() in finally.
                    return km.u_2.a;
                } finally {
                    rookQueueDatabase6.k();
                }
            // Every mode other than 0 to 3 lands here and casts the target to SleepDaoImpl.
            default:
                SleepDaoImpl sleepDaoImpl = (SleepDaoImpl) obj;
                i9.a0_2 sharedSQLiteStatement5 = sleepDaoImpl.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement6 = sleepDaoImpl.deleteAdapter;
                n9.f_2 statement3 = sharedSQLiteStatement5.a();
                String str3 = (String) argument;
                if (str3 == null) {
                    statement3.r0(1);
                } else {
                    statement3.o(1, str3);
                }
                i9.w_2 rookQueueDatabase7 = sleepDaoImpl.database;
                rookQueueDatabase7.c();
                try {
                    statement3.u();
                    ((SleepDaoImpl) obj).database.p();
                    objCall = km.u_2.a;
                } finally {
                    rookQueueDatabase7.k();
                    sharedSQLiteStatement6.d(statement3);
                }
                return objCall;
        }
    }
}
