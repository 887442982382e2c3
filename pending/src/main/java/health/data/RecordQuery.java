/*
 * Declares two suspend-style reads: one completes with a List of StoredRecord, the other takes an
 * owner id.
 */
package health.data;

import java.util.List;

public interface RecordQuery {
    Object loadAll(kotlin.coroutines.Continuation<? super List<StoredRecord>> continuation);

    Object queryByOwner(String ownerId, OwnerQueryContinuation continuation);
}
