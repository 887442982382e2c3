/*
 * DAO contract with a bulk list insert and an owner-keyed call completing with Unit.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface TimestampedRecordDao {
    Object insertAll(ArrayList arrayList, Continuation continuation);

    Object queryByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> queryByOwnerContinuation);
}
