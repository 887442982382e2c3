/*
 * Declares reading all physical summaries with their details, an owner-keyed call and a single
 * insert, each through a Continuation.
 */
package health.data;

import java.util.List;

public interface ScaleDao {
    Object getAll(kotlin.coroutines.Continuation<? super List<PhysicalSummaryWithDetails>> continuation);

    Object getByOwnerId(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> observedQueryContinuation);

    Object insert(PhysicalSummaryEntity physicalSummaryEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
