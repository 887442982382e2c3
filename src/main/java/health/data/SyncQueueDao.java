/*
 * Declares the suspending insertAll and deleteByOwner operations of a sync queue DAO, each
 * completing through a continuation.
 */
package health.data;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface SyncQueueDao {
    Object insertAll(ArrayList list, Continuation continuation);

    Object deleteByOwner(String ownerId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
