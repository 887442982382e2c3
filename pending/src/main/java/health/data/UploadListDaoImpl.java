/*
 * UploadListDao over the queue database; each call wraps its argument, together with this DAO, in
 * a callable and runs it via CoroutinesRoom.execute inside a transaction, suspending the caller
 * until it finishes.
 */
package health.data;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadListDaoImpl implements UploadListDao {
  public final RookQueueDatabase __db;

  public final UploadListInsertAdapter __insertionAdapter;

  public final UploadListDeleteStatement __deleteStatement;

  public UploadListDaoImpl(RookQueueDatabase __db) {
    this.__db = __db;
    // The insertion adapter and delete statement are made once here and held for the life of this
    // DAO.
    this.__insertionAdapter = new UploadListInsertAdapter(__db, 1);
    this.__deleteStatement = new UploadListDeleteStatement(__db, 1);
  }

  @Override
  public final Object queryByOwner(final String connectionId, ContinuationImpl $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new OwnerIdCallable(this, connectionId, 3), $completion);
  }

  @Override
  public final Object insertAll(final ArrayList summary, Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new ListInsertCallable(this, summary), $completion);
  }
}
