/*
 * Declares reading all complete oxygenation events, an owner-keyed call and a single insert, each
 * completing through a Continuation.
 */
package health.data;

import java.util.List;

public interface SampleQueryDao {
    Object getAll(kotlin.coroutines.Continuation<? super List<CompleteOxygenationEvent>> continuation);

    Object getByOwnerId(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> getByOwnerIdContinuation);

    Object insert(OxygenationEventEntity oxygenationEventEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
