package health.data;

import java.util.ArrayList;

/**
 * Lookups go by owner id; inserts take a whole list per call.
 */
public interface OwnerDataDao {
    Object getByOwnerId(String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);

    Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation);
}
