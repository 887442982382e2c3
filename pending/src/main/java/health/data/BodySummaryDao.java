package health.data;

import java.util.List;

public interface BodySummaryDao {
    /**
     * Each method has the Kotlin suspend shape: a continuation parameter and an Object result.
     */
    Object loadAll(om.e_2<? super List<CompleteBodySummary>> continuation);

    Object insert(BodySummaryEntity bodySummaryEntity, om.e_2<? super km.u_2> continuation);

    Object queryByOwner(String str, SuspendContinuation suspendContinuation);
}
