/*
 * Suspend-style contract for a metrics queue: deleteByOwner with a String key, and insertAll of an
 * untyped ArrayList.
 */
package health.data;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MetricsQueueDao {

    Object deleteByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertAll(ArrayList list, Continuation continuation);
}
