/*
 * Suspend-style DAO contract for body-metrics events: insert one entity, read all entities, and
 * run an owner-keyed operation that completes with Unit.
 */
package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MealRecordDao {
    Object getAll(Continuation<? super List<BodyMetricsEventEntity>> continuation);

    Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> uploadBodyMetricsEvents);

    Object insert(BodyMetricsEventEntity bodyMetricsEntity, Continuation<? super Unit> continuation);
}
