/*
 * Saves the suspended state of HealthConnectReader.readSpeedRecords so the call can resume after
 * its suspension point. When resumed, invokeSuspend records the result, flags the label and calls
 * readSpeedRecords again with this object. That method then reads its progress and its kept list
 * from here instead of from its arguments.
 */
package health.data;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {362}, m = "readSpeedSamples")
public final class ReadSpeedSamplesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Holds a list across the suspension so it survives until the call resumes.
    public ArrayList L$0;
    public Object result;
    public int label;
    public final HealthConnectReader this$0;

    public ReadSpeedSamplesContinuation(HealthConnectReader $outer, kotlin.coroutines.Continuation<? super ReadSpeedSamplesContinuation> $continuation) {
        super((kotlin.coroutines.Continuation) $continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that it is being resumed with this
        // continuation, not called afresh.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are fine here because the resumed method takes its state from this
        // continuation.
        return this.this$0.readSpeedRecords(null, null, this);
    }
}
