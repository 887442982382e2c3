/*
 * Continuation that carries the state of readMenstruationRecords across a suspension; when
 * resumed, invokeSuspend stores the result, sets the sign bit of state and calls
 * readMenstruationRecords again with null arguments and itself, and the set bit tells the callee
 * it is resuming rather than starting fresh.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = 264, m = "readMenstruationPeriodRecords")
public final class ReadMenstruationPeriodRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final HealthConnectReader provider;

    public ReadMenstruationPeriodRecordsContinuation(HealthConnectReader healthConnectProvider, kotlin.coroutines.Continuation<? super ReadMenstruationPeriodRecordsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.provider = healthConnectProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.provider.readMenstruationRecords(null, null, this);
    }
}
