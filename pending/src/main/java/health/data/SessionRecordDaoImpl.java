/*
 * SessionRecordDao over the queue database; both methods wrap their work in a callable that
 * receives this DAO and the caller's argument, and hand it to CoroutinesRoom.execute with
 * inTransaction true, so each runs in one transaction while the caller suspends.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class SessionRecordDaoImpl implements SessionRecordDao {
    public final EventDeleteStatement deleteStatement;
    public final RookQueueDatabase database;
    public final SessionRecordInsertAdapter insertStatement;

    public SessionRecordDaoImpl(RookQueueDatabase __db) {
        this.database = __db;
        this.insertStatement = new SessionRecordInsertAdapter(__db, 2);
        this.deleteStatement = new EventDeleteStatement(__db, 0);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SessionRecordListCallable(this, arrayList, 0), continuation);
    }

    @Override
    public final Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Its continuation is typed for Unit, so callers get no rows back through it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SessionRecordOwnerCallable(this, 2, str), continuation);
    }
}
