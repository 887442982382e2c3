/*
 * Suspending DAO contract for heart-rate events: delete one by id, load every event with its
 * details, and insert one event.
 */
package health.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventDao2 {
    Object deleteById(final String id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object getAll(final Continuation<? super List<CompleteHeartRateEvent>> continuation);
    
    Object insert(final HeartRateEventEntity event, final Continuation<? super Unit> continuation);
}
