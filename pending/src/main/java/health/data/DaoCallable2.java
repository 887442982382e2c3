package health.data;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of two DAO actions chosen by kind. target and argument must match that kind, or the
 * casts throw.
 */
public final class DaoCallable2 implements Callable {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public DaoCallable2(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            // Any kind other than 0 takes this branch, with target a SyncDaoImpl and argument a
            // String or null.
            default: {
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) target;
                i9.a0_2 sharedStatement = syncDaoImpl.updateAdapter;
                i9.a0_2 sharedStatement2 = syncDaoImpl.updateAdapter;
                n9.f_2 statement = sharedStatement.a();
                String string = (String) argument;
                if (string == null) {
                    statement.r0(1);
                } else {
                    statement.o(1, string);
                }
                i9.w_2 database = syncDaoImpl.database;
                database.c();
                try {
                    statement.u();
                    ((SyncDaoImpl) target).database.p();
                    return km.u_2.a;
                } finally {
                    // d(statement) follows k() in finally, so the statement from a() goes back to
                    // updateAdapter whether u() returns or throws.
                    database.k();
                    sharedStatement2.d(statement);
                }
            }
            // Kind 0 needs target to be an InsertDeleteDaoImpl and argument to be a List.
            case 0: {
                InsertDeleteDaoImpl insertDeleteDaoImpl = (InsertDeleteDaoImpl) target;
                i9.w_2 database = insertDeleteDaoImpl.database;
                i9.w_2 database2 = insertDeleteDaoImpl.database;
                database.c();
                try {
                    ((InsertDeleteDaoImpl) target).deleteStatement.g((List) argument);
                    ((InsertDeleteDaoImpl) target).database.p();
                    return km.u_2.a;
                } finally {
                    database2.k();
                }
            }
        }
    }
}
