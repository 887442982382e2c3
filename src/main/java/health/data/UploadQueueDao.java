package health.data;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface UploadQueueDao {

    /**
     * Suspend-style: returns the result or a marker, resuming continuation later.
     */
    Object deleteByDate(String str, ContinuationImpl continuation);

    Object insertAll(ArrayList list, Continuation continuation);
}
