/*
 * Declares suspending owner-keyed delete and bulk insert operations.
 */
package health.data;

import java.util.ArrayList;

public interface RookDao {
    Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation);
}
