package health.data;

import java.util.List;

/**
 * Each method returns Object and takes its continuation as the last argument.
 */
public interface SampleQueryDao {
    Object getAll(om.e_2<? super List<CompleteOxygenationEvent>> continuation);

    Object getByOwnerId(String str, GetByOwnerIdContinuation getByOwnerIdContinuation);

    Object insert(OxygenationEventEntity oxygenationEventEntity, om.e_2<? super km.u_2> continuation);
}
