package health.data;

import java.util.ArrayList;

/**
 * Suspending delete by owner and batch insert for the event queue; results arrive through the
 * continuation.
 */
public interface EventQueueDao {

    Object deleteByOwner(String ownerId,
                                         qm.d_2 continuation);

    Object insertAll(ArrayList syncQueueEntities,
                    om.e_2 continuation);
}
