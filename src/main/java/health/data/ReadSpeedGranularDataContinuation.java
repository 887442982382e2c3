/*
 * Continuation for readSpeedGranularData: on resumption invokeSuspend records the value in result,
 * sets the sign bit of state to mark the call as resumed, and calls readSpeedGranularData on the
 * held object again with null arguments and itself.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 378, m = "readSpeedGranularData")
public final class ReadSpeedGranularDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RookHealth rookHealth;

    public ReadSpeedGranularDataContinuation(RookHealth rookHealth, kotlin.coroutines.Continuation<? super ReadSpeedGranularDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.rookHealth = rookHealth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.rookHealth.readSpeedGranularData(null, null, this);
    }
}
