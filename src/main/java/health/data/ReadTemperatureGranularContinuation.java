/*
 * Holds the suspended state of RookHealth.readTemperatureGranularData. On resume, invokeSuspend
 * stores the result, sets the label's sign bit and calls the method again with this object. The
 * method then continues from its saved point.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {326}, m = "readTemperatureGranularData")
public final class ReadTemperatureGranularContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RookHealth this$0;

    public ReadTemperatureGranularContinuation(RookHealth $outer, kotlin.coroutines.Continuation<? super ReadTemperatureGranularContinuation> $continuation) {
        super((kotlin.coroutines.Continuation) $continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag tells the re-entered method that this continuation is its own, being resumed,
        // not a new caller.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the resumed method reads what it needs from this
        // continuation.
        return this.this$0.readTemperatureGranularData(null, null, this);
    }
}
