/*
 * Two suspend-style operations for a record queue: insert a list of entities, or delete them by
 * owner id.
 */
package health.data;

import java.util.ArrayList;

public interface RecordQueueDao {

    Object insertAll(ArrayList syncQueueEntities,
                            kotlin.coroutines.Continuation continuation);

    Object deleteByOwner(String ownerId,
                                kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

}
