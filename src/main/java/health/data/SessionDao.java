/*
 * DAO contract with a bulk insert of a raw list and an owner-keyed call that completes with Unit.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SessionDao {
    Object insertAll(ArrayList arrayList, Continuation continuation);

    Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
