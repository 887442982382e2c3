package health.data;

import java.util.List;

/**
 * Reads return lists, while insert takes one PhysicalSummaryEntity per call.
 */
public interface ScaleDao {
    Object getAll(om.e_2<? super List<MoodScaleEntity>> continuation);

    Object getByOwnerId(String str, ObservedQueryContinuation observedQueryContinuation);

    Object insert(PhysicalSummaryEntity physicalSummaryEntity, om.e_2<? super km.u_2> continuation);
}
