package health.data;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.binding4.RegistryDao;

/**
 * One Callable serves five DAO jobs. taskId decides how dao and argument are cast, so a mismatched
 * pair throws ClassCastException.
 */
public final class DaoCallable implements Callable {
    public final int taskId;
    public final Object dao;
    public final Object argument;

    public DaoCallable(Object obj, int i, Object obj2) {
        this.taskId = i;
        this.dao = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.taskId) {
            case 0:
                // Cases 0 and 2 bind a single parameter and take the other branch when the value
                // is null.
                String device_id = (String) this.argument;
                ProviderDaoImpl providerDaoImpl = (ProviderDaoImpl) this.dao;
                i9.a0_2 sharedSQLiteStatement = providerDaoImpl.deleteAdapter;
                i9.a0_2 sharedSQLiteStatement2 = providerDaoImpl.deleteAdapter;
                n9.f_2 acquire = sharedSQLiteStatement.a();
                if (device_id == null) {
                    acquire.r0(1);
                } else {
                    acquire.o(1, device_id);
                }
                i9.w_2 __db = providerDaoImpl.database;
                __db.c();
                try {
                    acquire.u();
                    ((ProviderDaoImpl) this.dao).database.p();
                    return km.u_2.a;
                } finally {
                    __db.k();
                    sharedSQLiteStatement2.d(acquire);
                }
            case 1:
                RegistryDao registryDao = (RegistryDao) this.dao;
                i9.y_2 simpleSQLiteQuery = (i9.y_2) this.argument;
                i9.w_2 __db2 = (i9.w_2) registryDao.database;
                Cursor _cursor = k9.b_2.c(__db2, simpleSQLiteQuery, false);
                Object result = null;
                try {
                    int columnIndexOrThrow = k9.a_2.b(_cursor, "id");
                    int columnIndexOrThrow2 = k9.a_2.b(_cursor, "data_type");
                    int columnIndexOrThrow3 = k9.a_2.b(_cursor, "date");
                    // Only the first row is read; an empty result returns null.
                    if (_cursor.moveToFirst()) {
                        int i = _cursor.getInt(columnIndexOrThrow);
                        String string = _cursor.isNull(columnIndexOrThrow2) ? null : _cursor.getString(columnIndexOrThrow2);
                        // The constructor takes data_type, date, id, which is not the column
                        // order.
                        result = new SyncRegistryRow(string, _cursor.getLong(columnIndexOrThrow3), i);
                    }
                    return result;
                } finally {
                    _cursor.close();
                    simpleSQLiteQuery.i();
                }
            case 2:
                String ownerId = (String) this.argument;
                ActivityDaoImpl activityDaoImpl = (ActivityDaoImpl) this.dao;
                i9.a0_2 sharedSQLiteStatement3 = activityDaoImpl.insertStatement;
                i9.a0_2 sharedSQLiteStatement4 = activityDaoImpl.insertStatement;
                n9.f_2 acquire2 = sharedSQLiteStatement3.a();
                if (ownerId == null) {
                    acquire2.r0(1);
                } else {
                    acquire2.o(1, ownerId);
                }
                i9.w_2 __db3 = activityDaoImpl.database;
                __db3.c();
                try {
                    acquire2.u();
                    ((ActivityDaoImpl) this.dao).database.p();
                    return km.u_2.a;
                } finally {
                    __db3.k();
                    sharedSQLiteStatement4.d(acquire2);
                }
            case 3:
                MiscDaoImpl miscDaoImpl = (MiscDaoImpl) this.dao;
                i9.w_2 __db4 = miscDaoImpl.database;
                i9.w_2 supportSQLiteDatabase = miscDaoImpl.database;
                __db4.c();
                try {
                    ((MiscDaoImpl) this.dao).firstAdapter.g((List) this.argument);
                    ((MiscDaoImpl) this.dao).database.p();
                    return km.u_2.a;
                } finally {
                    supportSQLiteDatabase.k();
                }
            // Any taskId other than 0 to 3, including negative ones, lands here.
            default:
                ArrayListDao arrayListDao = (ArrayListDao) this.dao;
                i9.w_2 __db5 = arrayListDao.database;
                i9.w_2 supportSQLiteDatabase2 = arrayListDao.database;
                __db5.c();
                try {
                    ((ArrayListDao) this.dao).insertAdapter.g((List) this.argument);
                    ((ArrayListDao) this.dao).database.p();
                    return km.u_2.a;
                } finally {
                    supportSQLiteDatabase2.k();
                }
        }
    }
}
