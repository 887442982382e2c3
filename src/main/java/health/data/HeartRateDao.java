/*
 * Suspend DAO contract for heart rate samples: bulk insert a list, or delete by user connection
 * id.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface HeartRateDao {
    Object deleteByUser(String connectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object insertSamples(ArrayList event, Continuation continuation);
}
