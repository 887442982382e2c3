/*
 * Declares suspending body-summary storage operations: load every complete summary, insert one
 * entity, and run an owner-keyed operation that yields no value.
 */
package health.data;

import java.util.List;

public interface BodySummaryDao {
    Object loadAll(kotlin.coroutines.Continuation<? super List<CompleteBodySummary>> continuation);

    Object insert(BodySummaryEntity bodySummaryEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
