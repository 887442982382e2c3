/*
 * Declares bulk deletion by a list of ids and deletion by owner id, both completing through
 * continuations.
 */
package health.data;

import java.util.ArrayList;

public interface HydrationDao {
    Object deleteByIds(ArrayList arrayList, kotlin.coroutines.Continuation continuation);

    Object deleteByOwnerId(String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);
}
