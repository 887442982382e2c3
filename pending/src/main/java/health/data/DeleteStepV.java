package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Power granular DAO (StepsPerMinuteDaoImpl) over tb_power_granular_data_watts_number; every method completes through its continuation.
 */
public interface DeleteStepV {
    Object insertAll(ArrayList list, Continuation continuation);

    Object deleteByOwner(String ownerId, Continuation continuation);
}
