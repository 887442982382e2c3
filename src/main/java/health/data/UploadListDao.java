/*
 * DAO contract with a bulk list insert and an owner-keyed query that takes a ContinuationImpl
 * rather than a plain Continuation.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface UploadListDao {
    Object insertAll(ArrayList arrayList, Continuation continuation);

    Object queryByOwner(String str, ContinuationImpl continuationImpl);
}
