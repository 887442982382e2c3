package app.binding4;

import android.os.CancellationSignal;
import android.os.Parcel;

import com.taldevex.rook.sdk.data.database.RookRegistryDatabase;

import jg.m_2;
import health.data.DaoCallable;
import health.data.DatabaseTaskCallable;
import health.data.OwnerDeleteQuery;
import health.data.SyncRegistryDao;
import health.data.SyncRegistryDbModel;
import health.data.SyncRegistryInsertionAdapter;
import health.data.TimestampedInsertTask;

/**
 * The three fields are typed Object because the two constructors fill them with different kinds of
 * values. Each method casts them back to what one of those constructors stores, so a method only
 * works on an instance built by the matching constructor.
 */
public final class RegistryDao implements m_2, SyncRegistryDao {

    public final Object initOptions;
    public final Object messageResolver;
    public final Object reconnectionPolicy;

    @Override
    public final Object queryByTimestamp(long timestamp, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.initOptions, true,
                new TimestampedInsertTask(this, timestamp),
                continuation);
    }

    /**
     * Database-backed form, used by queryByTimestamp, findByTypeAndDate and insertRegistry.
     */
    public RegistryDao(RookRegistryDatabase database) {
        this.initOptions = database;
        this.messageResolver = new SyncRegistryInsertionAdapter(database, 1);
        this.reconnectionPolicy = new OwnerDeleteQuery(database, 1);
    }

    @Override
    public final Object findByTypeAndDate(String dataType, long date, kotlin.coroutines.Continuation<? super SyncRegistryDbModel> continuation) {
        androidx.room.RoomSQLiteQuery simpleSQLiteQuery;
        // The query has two placeholders and LIMIT 1, so at most one row is read even if several
        // match.
        simpleSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_sync_registries WHERE data_type = ? AND date = ? LIMIT 1", 2);
        // A null dataType goes through r0 rather than o, so the string overload is never handed
        // null.
        if (dataType == null) {
            simpleSQLiteQuery.bindNull(1);
        } else {
            simpleSQLiteQuery.bindString(1, dataType);
        }
        simpleSQLiteQuery.bindLong(2, date);
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.initOptions, false, cancellationSignal, new DaoCallable(this, 1, simpleSQLiteQuery), continuation);
    }

    @Override
    public final Object insertRegistry(SyncRegistryDbModel data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) this.initOptions, true, new DatabaseTaskCallable(this, 2, data), continuation);
    }

    /**
     * Form used by d, which casts the fields to a cast client, a message string and options.
     */
    public RegistryDao(Object initOptions, Object messageResolver, Object reconnectionPolicy) {
        this.initOptions = initOptions;
        this.messageResolver = messageResolver;
        this.reconnectionPolicy = reconnectionPolicy;
    }

    @Override
    public final void d(ig.a_2.e_2 request, Object context) {
        zf.p0_2 castClient = (zf.p0_2) this.initOptions;
        String message = (String) this.messageResolver;
        zf.g_2 options = (zf.g_2) this.reconnectionPolicy;
        lg.b_2 client = (eg.n0_2) request;
        mh.j_2 taskSource = (mh.j_2) context;
        // This connection check runs before anything is written to the parcel.
        lg.l_2.j("Not connected to device", castClient.E == 2);
        com.google.android.gms.internal.cast.a_2 service = (eg.i_2) client.y();
        Parcel parcel = service.y();
        // The message and the options are written in this order and must be read back in the same
        // order.
        parcel.writeString(message);
        com.google.android.gms.internal.cast.d0_2.c(parcel, options);
        service.a2(parcel, 13);
        // Only one task source is kept, guarded by castClient.q. An earlier one still present is
        // passed to h(2477) before the new one replaces it.
        synchronized (castClient.q) {
            if (castClient.n != null) {
                castClient.h(2477);
            }
            castClient.n = taskSource;
        }
    }
}
