package health.data;

import kotlinx.coroutines.flow.Flow;

/**
 * Dates are long values, as in DailyStepsRecord.date.
 */
public interface DailyStepsDao {
    Object countSince(long j, GetByDateStateMachine getByDateStateMachine);

    Object deleteByDate(long j, DeleteRangeContinuation deleteRangeContinuation);

    Object getByDate(long j, GetRangeContinuation getRangeContinuation);

    Object getSince(long j, GetSinceContinuation getSinceContinuation);

    Object insert(DailyStepsRecord dailyStepsRecord, InsertContinuation insertContinuation);

    /**
     * Not a suspend call: returns a Flow instead of taking a continuation.
     */
    Flow observeByDate(long j);

    Object upsert(ClearOlderThanStateMachine clearOlderThanStateMachine);
}
