/*
 * DAO contract with a bulk insert of a list and an owner-keyed call that completes with Unit.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RecordDao {
    Object insertAll(ArrayList recordProviderStates, Continuation continuation);

    Object queryByOwner(String user, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
