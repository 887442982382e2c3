/*
 * Declares a lookup by owner id and a bulk list insert, both completing through continuations.
 */
package health.data;

import java.util.ArrayList;

public interface OwnerDataDao {
    Object getByOwnerId(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation);
}
