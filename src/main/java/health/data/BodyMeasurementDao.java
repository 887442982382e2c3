/*
 * Suspend-style DAO contract for sleep summaries: insert one entity, read all complete summaries,
 * and run an owner-keyed operation that completes with Unit.
 */
package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BodyMeasurementDao {
    Object getAll(Continuation<? super List<CompleteSleepSummary>> continuation);

    Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> coroutineContinuation);

    Object insert(SleepSummaryEntity sleepSummaryEntity, Continuation<? super Unit> continuation);
}
