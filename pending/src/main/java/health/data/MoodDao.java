package health.data;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Mood event DAO (MoodDaoImpl) over tb_mood_events; every method completes through its continuation.
 */
public interface MoodDao {
    Object loadAll(Continuation<? super List<CompleteBodySummaryAndGranular>> continuation);

    Object queryByOwner(String ownerId, Continuation continuation);
}
