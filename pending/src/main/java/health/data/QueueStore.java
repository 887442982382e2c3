package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Hydration-amount granular DAO (QueueDao) over tb_hydration_amount_granular_data_ml_number; every method completes through its continuation.
 */
public interface QueueStore {
    Object insertAll(ArrayList list, Continuation continuation);

    Object deleteByOwner(String ownerId, ContinuationImpl continuation);
}
