/*
 * Keeps the suspended state of readBloodGlucoseGranularData, namely its resume label and the value
 * passed back on resumption. Resuming stores that value and calls the read method again with null
 * arguments and itself.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {160}, m = "readBloodGlucoseGranularData")
public final class ReadBloodGlucoseGranularDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BodyDataSource health;

    public ReadBloodGlucoseGranularDataContinuation(BodyDataSource health, Continuation<? super ReadBloodGlucoseGranularDataContinuation> continuation) {
        super((Continuation) continuation);
        this.health = health;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already in use, so the read method
        // resumes from it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.health.readBloodGlucoseGranularData(null, null, this);
    }
}
