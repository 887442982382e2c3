package health.data;

import java.util.concurrent.Callable;

public final class DeleteByOwnerCallable2 implements Callable {
    public final HeartRateRepository repository;
    public final String ownerId;

    public DeleteByOwnerCallable2(HeartRateRepository heartRateRepository, String str) {
        this.repository = heartRateRepository;
        this.ownerId = str;
    }

    @Override
    public final Object call() {
        HeartRateRepository heartRateRepository = this.repository;
        i9.a0_2 sharedSQLiteStatement = heartRateRepository.deleteDao;
        i9.a0_2 sharedSQLiteStatement2 = heartRateRepository.deleteDao;
        n9.f_2 statement = sharedSQLiteStatement.a();
        String str = this.ownerId;
        // A null ownerId goes through r0, so o only ever receives non-null strings here.
        if (str == null) {
            statement.r0(1);
        } else {
            statement.o(1, str);
        }
        i9.w_2 rookQueueDatabase = heartRateRepository.database;
        // The transaction opens before try. p() is reached only if u() returns, and k() plus the
        // statement hand-back run on every exit.
        rookQueueDatabase.c();
        try {
            statement.u();
            rookQueueDatabase.p();
            return km.u_2.a;
        } finally {
            rookQueueDatabase.k();
            sharedSQLiteStatement2.d(statement);
        }
    }
}
