/*
 * Keeps the suspended state of a weight read. When resumed, invokeSuspend records the value, sets
 * the top bit of stateFunction and calls readWeight again with null arguments and this
 * continuation.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = 184, m = "readWeightRecords")
public final class ReadWeightRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFunction;
    public final HealthConnectReader reader;

    public ReadWeightRecordsContinuation(HealthConnectReader healthConnectReader, kotlin.coroutines.Continuation<? super ReadWeightRecordsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.reader = healthConnectReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits survive the OR: a stateFunction of 3 becomes 0x80000003, with only the
        // sign bit added.
        this.stateFunction |= Integer.MIN_VALUE;
        return this.reader.readWeight(null, null, this);
    }
}
