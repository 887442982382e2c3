package health.data;

import java.util.concurrent.Callable;

/**
 * Applies id to a statement taken from dao.updateAdapter and returns km.u_2.a only when nothing
 * throws.
 */
public final class IdUpdateCallable implements Callable {
    public final DailyStepsDao2 dao;
    public final long id;

    public IdUpdateCallable(DailyStepsDao2 dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        DailyStepsDao2 dailyStepsDao2 = this.dao;
        i9.a0_2 updateAdapter = dailyStepsDao2.updateAdapter;
        i9.a0_2 updateAdapter2 = dailyStepsDao2.updateAdapter;
        n9.f_2 acquire = updateAdapter.a();
        acquire.P(1, this.id);
        i9.w_2 db = dailyStepsDao2.db;
        db.c();
        try {
            acquire.u();
            db.p();
            return km.u_2.a;
        } finally {
            // Both calls run even if u throws, so the statement always goes back through d.
            db.k();
            updateAdapter2.d(acquire);
        }
    }
}
