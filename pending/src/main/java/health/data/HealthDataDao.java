package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Hydration event DAO; every method is a suspend call that completes through its continuation.
 */
public interface HealthDataDao {
    Object deleteByOwner(String str, GetByOwnerContinuation getByOwnerContinuation);

    Object getAll(Continuation<? super List<CompleteHydrationEvent>> continuation);

    Object insert(HydrationEvent hydrationEvent, Continuation<? super Unit> continuation);
}
