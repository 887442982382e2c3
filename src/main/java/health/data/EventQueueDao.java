/*
 * Two suspend-style operations for an event queue: bulk insert of a list, and deletion keyed by
 * owner id.
 */
package health.data;

import java.util.ArrayList;

public interface EventQueueDao {

    Object deleteByOwner(String ownerId,
                                         kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object insertAll(ArrayList syncQueueEntities,
                    kotlin.coroutines.Continuation continuation);
}
