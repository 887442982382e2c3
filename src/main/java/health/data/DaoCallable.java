/*
 * Runs one of five Room database tasks, chosen by taskId, and casts dao and argument to the types
 * that case expects. Cases 0 and 2 bind an id string into a shared delete statement of
 * ProviderDaoImpl or BodySummaryDaoImpl and execute it in a transaction. Case 1 reads the first
 * row of a RegistryDao query into a SyncRegistryDbModel. Case 3 and the default insert a list
 * through MiscDaoImpl or ArrayListDao in a transaction. The write cases return kotlin.Unit. The
 * caller must pair taskId with a matching dao and argument, or the casts throw ClassCastException.
 */
package health.data;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import app.binding4.RegistryDao;

public final class DaoCallable implements Callable {
    /**
     * Selects the switch case; any value other than 0 to 3 falls to the default ArrayListDao
     * insert.
     */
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
                String device_id = (String) this.argument;
                ProviderDaoImpl providerDaoImpl = (ProviderDaoImpl) this.dao;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement = providerDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement2 = providerDaoImpl.deleteAdapter;
                // The shared statement is acquired here and released in the finally block, so the
                // same compiled statement can be handed out again.
                androidx.sqlite.db.SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // A null id binds SQL NULL, because bindString does not accept null.
                if (device_id == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, device_id);
                }
                androidx.room.RoomDatabase __db = providerDaoImpl.database;
                // setTransactionSuccessful is reached only if executeUpdateDelete returns
                // normally. endTransaction then commits; on an exception it rolls back.
                __db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((ProviderDaoImpl) this.dao).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, so the statement
                    // is not reused while the transaction is still open.
                    __db.endTransaction();
                    sharedSQLiteStatement2.release(acquire);
                }
            case 1:
                RegistryDao registryDao = (RegistryDao) this.dao;
                androidx.room.RoomSQLiteQuery simpleSQLiteQuery = (androidx.room.RoomSQLiteQuery) this.argument;
                androidx.room.RoomDatabase __db2 = (androidx.room.RoomDatabase) registryDao.database;
                Cursor _cursor = androidx.room.util.DBUtil.query(__db2, simpleSQLiteQuery, false);
                Object result = null;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // Only the first row is read; an empty result leaves result null, and that
                    // null is returned.
                    if (_cursor.moveToFirst()) {
                        int i = _cursor.getInt(columnIndexOrThrow);
                        // Only data_type is checked for NULL; id and date are read as primitives.
                        String string = _cursor.isNull(columnIndexOrThrow2) ? null : _cursor.getString(columnIndexOrThrow2);
                        result = new SyncRegistryDbModel(i, string, _cursor.getLong(columnIndexOrThrow3));
                    }
                    return result;
                } finally {
                    _cursor.close();
                    // Releasing hands the query object back to Room, so it must not be used after
                    // this call.
                    simpleSQLiteQuery.release();
                }
            case 2:
                String ownerId = (String) this.argument;
                BodySummaryDaoImpl activityDaoImpl = (BodySummaryDaoImpl) this.dao;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement3 = activityDaoImpl.deleteAdapter;
                androidx.room.SharedSQLiteStatement sharedSQLiteStatement4 = activityDaoImpl.deleteAdapter;
                androidx.sqlite.db.SupportSQLiteStatement acquire2 = sharedSQLiteStatement3.acquire();
                if (ownerId == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, ownerId);
                }
                androidx.room.RoomDatabase __db3 = activityDaoImpl.database;
                __db3.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    ((BodySummaryDaoImpl) this.dao).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db3.endTransaction();
                    sharedSQLiteStatement4.release(acquire2);
                }
            case 3:
                MiscDaoImpl miscDaoImpl = (MiscDaoImpl) this.dao;
                androidx.room.RoomDatabase __db4 = miscDaoImpl.database;
                androidx.room.RoomDatabase supportSQLiteDatabase = miscDaoImpl.database;
                // The whole list goes in within one transaction, so either every row is stored or,
                // on an exception, none are.
                __db4.beginTransaction();
                try {
                    ((MiscDaoImpl) this.dao).firstAdapter.insert((List) this.argument);
                    ((MiscDaoImpl) this.dao).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    supportSQLiteDatabase.endTransaction();
                }
            // Same pattern as case 3, but through ArrayListDao.insertAdapter.
            default:
                ArrayListDao arrayListDao = (ArrayListDao) this.dao;
                androidx.room.RoomDatabase __db5 = arrayListDao.database;
                androidx.room.RoomDatabase supportSQLiteDatabase2 = arrayListDao.database;
                __db5.beginTransaction();
                try {
                    ((ArrayListDao) this.dao).insertAdapter.insert((List) this.argument);
                    ((ArrayListDao) this.dao).database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    supportSQLiteDatabase2.endTransaction();
                }
        }
    }
}
