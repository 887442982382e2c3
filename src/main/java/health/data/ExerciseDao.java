/*
 * Suspend DAO contract for exercise sessions: bulk insert a list, or delete by user connection id.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface ExerciseDao {
    Object deleteByUser(String connectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertSessions(ArrayList event, Continuation continuation);
}
