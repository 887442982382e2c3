package health.data;

import java.util.concurrent.Callable;

public final class DeleteByKeyTask implements Callable {
    public final SyncQueueDaoImpl dao;
    public final String key;

    public DeleteByKeyTask(SyncQueueDaoImpl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        SyncQueueDaoImpl dao = this.dao;
        i9.a0_2 deleteStatement = dao.deleteAdapter;
        // This is the same adapter as deleteStatement. The statement taken from it is handed back
        // in finally.
        i9.a0_2 releaseStatement = dao.deleteAdapter;
        n9.f_2 statement = deleteStatement.a();
        String key = this.key;
        if (key == null) {
            statement.r0(1);
        } else {
            statement.o(1, key);
        }
        i9.w_2 database = dao.database;
        database.c();
        try {
            statement.u();
            database.p();
            return km.u_2.a;
        } finally {
            database.k();
            releaseStatement.d(statement);
        }
    }
}
