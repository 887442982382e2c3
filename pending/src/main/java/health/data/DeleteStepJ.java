package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Active-steps granular DAO (GranularDataDao) over tb_active_steps_granular_data_steps_per_hr; every method completes through its continuation.
 */
public interface DeleteStepJ {
    Object insertAll(ArrayList list, Continuation continuation);

    Object deleteByOwner(String ownerId, Continuation continuation);
}
