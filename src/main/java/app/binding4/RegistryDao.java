/*
 * Implements the sync-registry DAO on Room: each suspend method hands a callable to
 * CoroutinesRoom.execute, which suspends until the callable finishes and resumes the continuation
 * with its result. The constructor builds the insertion adapter and the delete statement on the
 * same database, and each callable is given this DAO so it can reach them. queryByTimestamp and
 * insertRegistry run their task in a transaction, while findByTypeAndDate runs as a cancellable
 * read outside one.
 */
package app.binding4;

import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

import health.data.DaoCallable;
import health.data.DatabaseTaskCallable;
import health.data.OwnerDeleteQuery;
import health.data.SyncRegistryDao;
import health.data.SyncRegistryDbModel;
import health.data.SyncRegistryInsertionAdapter;
import health.data.TimestampedInsertTask;

/**
 * Room DAO of tb_sync_registries. The three fields are typed Object; the callables cast them
 * back to the database, the insertion adapter and the delete-before statement.
 */
public final class RegistryDao implements SyncRegistryDao {

    public final Object database;
    public final Object insertAdapter;
    public final Object rangeQueryFactory;

    @Override
    public final Object queryByTimestamp(long timestamp, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true requests a transaction, so if the task throws, any writes it made are rolled back.
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.database, true,
                new TimestampedInsertTask(this, timestamp),
                continuation);
    }

    public RegistryDao(RookRegistryDatabase database) {
        this.database = database;
        this.insertAdapter = new SyncRegistryInsertionAdapter(database, 1);
        this.rangeQueryFactory = new OwnerDeleteQuery(database, 1);
    }

    @Override
    public final Object findByTypeAndDate(String dataType, long date, kotlin.coroutines.Continuation<? super SyncRegistryDbModel> continuation) {
        androidx.room.RoomSQLiteQuery simpleSQLiteQuery;
        // The 2 is the number of bind slots, and LIMIT 1 returns at most one matching row.
        simpleSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_sync_registries WHERE data_type = ? AND date = ? LIMIT 1", 2);
        if (dataType == null) {
            // For a null type, NULL is bound; data_type = NULL is never true in SQL, so that
            // lookup matches no row.
            simpleSQLiteQuery.bindNull(1);
        } else {
            simpleSQLiteQuery.bindString(1, dataType);
        }
        simpleSQLiteQuery.bindLong(2, date);
        // The signal lets cancelling the calling coroutine abort the running query.
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.database, false, cancellationSignal, new DaoCallable(this, 1, simpleSQLiteQuery), continuation);
    }

    @Override
    public final Object insertRegistry(SyncRegistryDbModel data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.database, true, new DatabaseTaskCallable(this, 2, data), continuation);
    }

}
