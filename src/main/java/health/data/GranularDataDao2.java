/*
 * Contract for bulk-inserting granular rows and deleting them by owner as suspending calls.
 */
package health.data;

import java.util.ArrayList;

public interface GranularDataDao2 {
    Object deleteByOwner(String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);

    Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation continuation);
}
