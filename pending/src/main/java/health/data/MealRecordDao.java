package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Body metrics DAO; every method completes through its continuation.
 */
public interface MealRecordDao {
    Object getAll(Continuation<? super List<BodyMetricsEntity>> continuation);

    Object queryByOwner(String str, UploadBodyMetricsEvents uploadBodyMetricsEvents);

    Object insert(BodyMetricsEntity bodyMetricsEntity, Continuation<? super Unit> continuation);
}
