/*
 * Suspend-style DAO contract: insert one blood-pressure event entity, read all complete events,
 * and delete by an owner string, each completing through the given continuation.
 */
package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActivitySummaryDao {
    Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> deleteContinuation);

    Object getAll(Continuation<? super List<CompleteBloodPressureEvent>> continuation);

    Object insert(BloodPressureEventEntity bloodPressureEventEntity, Continuation<? super Unit> continuation);
}
