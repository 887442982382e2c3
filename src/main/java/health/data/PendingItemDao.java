/*
 * Suspend-style contract that lists CompleteStressEvent items or looks one up by id.
 */
package health.data;

import java.util.List;

public interface PendingItemDao {
    Object getItems(kotlin.coroutines.Continuation<? super List<CompleteStressEvent>> continuation);

    Object getItemById(String itemId, kotlin.coroutines.Continuation<? super kotlin.Unit> filter);
}
