package health.data;

import java.util.ArrayList;

/**
 * Suspending batch insert and delete by owner; each result arrives through the given continuation.
 */
public interface RecordQueueDao {

    Object insertAll(ArrayList syncQueueEntities,
                            om.e_2 continuation);

    Object deleteByOwner(String ownerId,
                                qm.d_2 continuation);

}
