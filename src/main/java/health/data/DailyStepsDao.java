/*
 * DAO contract for per-date step totals: insert, look up or delete by a long date, delete
 * everything before a date, list records not yet uploaded and flag a date as uploaded.
 */
package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DailyStepsDao {
    Object deleteBeforeDate(long j, Continuation<? super Unit> continuation);

    Object deleteByDate(long j, Continuation<? super Unit> continuation);

    Object getByDate(long j, Continuation<? super DailyStepsRecord> continuation);

    Object getNotUploaded(Continuation<? super List<DailyStepsRecord>> continuation);

    Object insert(DailyStepsRecord dailyStepsRecord, Continuation<? super Unit> continuation);

    /**
     * This is the only member here that is not a suspend call; it returns a Flow instead of
     * completing a continuation.
     */
    Flow<DailyStepsRecord> observeByDate(long j);

    Object markUploadedByDate(long j, Continuation<? super Unit> continuation);
}
