/*
 * Holds the suspended state of HealthConnectReader.readSleepRecords. invokeSuspend saves the
 * resumed result, flags the label and calls readSleepRecords again with this object. That method
 * then carries on from where it suspended.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {47}, m = "readSleepSessionRecords")
public final class SleepSessionRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HealthConnectReader this$0;

    public SleepSessionRecordsContinuation(HealthConnectReader $outer, kotlin.coroutines.Continuation<? super SleepSessionRecordsContinuation> $continuation) {
        super((kotlin.coroutines.Continuation) $continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered method tell a resumption apart from a new call that
        // passes in its own continuation.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are safe to pass only because resumed state comes from this continuation,
        // not from the parameters.
        return this.this$0.readSleepRecords(null, null, this);
    }
}
