/*
 * Declares two calls for a record store: a bulk insert of a list, and an owner-keyed query that
 * completes through its own QueryByOwnerContinuation type.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface SessionRecordDao {
    Object insertAll(ArrayList qrHistoryEntities, Continuation continuation);

    Object queryByOwner(String str, QueryByOwnerContinuation queryByOwnerContinuation);
}
