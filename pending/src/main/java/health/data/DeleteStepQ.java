package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Traveled-distance granular DAO (ActivityRecordDaoImpl) over tb_traveled_distance_granular_data_meters; every method completes through its continuation.
 */
public interface DeleteStepQ {
    Object insertAll(ArrayList list, Continuation continuation);

    Object deleteByOwner(String ownerId, ContinuationImpl continuation);
}
