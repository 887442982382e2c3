/*
 * Suspend DAO contract for sessions: bulk insert a list, or delete one entry by id.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SessionDao2 {
    Object deleteById(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertSessions(ArrayList event, Continuation $completion);
}
