package health.data;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for blood glucose events. Each method is a suspend call that delivers its result through the
 * given continuation.
 */
public interface ItemDao {
    /**
     * Insert events into the DB.
     *
     * @param event Event to insert.
     */
    Object insertItem(BloodGlucoseEventEntity event, Continuation<? super Unit> continuation);

    /**
     * Deletes event from the local database.
     *
     * @param id Event unique identifier.
     */
    Object deleteById(String id, Continuation<? super Unit> continuation);

    /**
     * Get all events from the local database.
     */
    Object loadAll(Continuation<? super List<CompleteBloodGlucoseEvent>> continuation);
}
