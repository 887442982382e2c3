/*
 * Suspend-style queue contract: a bulk insert of an ArrayList and a deleteByOwner that takes a
 * String.
 */
package health.data;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface ListQueueDao {

    Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(ArrayList list, Continuation continuation);
}
