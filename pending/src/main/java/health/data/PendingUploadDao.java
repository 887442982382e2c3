/*
 * Suspend-style contract for pending physical events: a delete that takes a String, a read of
 * pending CompletePhysicalEvent rows, and a single insert.
 */
package health.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PendingUploadDao {

    Object deleteByDate(String str, QueryByOwnerContinuation continuation);

    Object getPending(Continuation<? super List<CompletePhysicalEvent>> continuation);

    Object insert(PhysicalEventEntity physicalEventEntity, Continuation<? super Unit> continuation);
}
