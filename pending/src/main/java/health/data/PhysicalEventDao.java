package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Physical event DAO (PhysicalEventDaoImpl) over tb_physical_events; every method completes through its continuation.
 */
public interface PhysicalEventDao {
    Object insert(PhysicalEventEntity event, Continuation<? super Unit> continuation);

    Object deleteByOwner(String id, Continuation continuation);

    Object getPending(Continuation<? super List<CompletePhysicalEvent>> continuation);
}
