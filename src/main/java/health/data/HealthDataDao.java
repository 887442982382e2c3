/*
 * Suspend-style DAO contract for hydration events: insert one entity, read all complete events,
 * and delete by an owner string, each completing through a continuation.
 */
package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HealthDataDao {
    Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> getByOwnerContinuation);

    Object getAll(Continuation<? super List<CompleteHydrationEvent>> continuation);

    Object insert(HydrationEventEntity hydrationEvent, Continuation<? super Unit> continuation);
}
