/*
 * Holds the suspended state of RookHealth.readStepsPerMinGranularData. invokeSuspend stores the
 * resumed result, flags the label and re-enters that method with this continuation. The method
 * then picks up its saved progress from here.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {214}, m = "readStepsPerMinGranularData")
public final class ReadStepsPerMinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RookHealth this$0;

    public ReadStepsPerMinContinuation(RookHealth $outer, kotlin.coroutines.Continuation<? super ReadStepsPerMinContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method reuses this object instead of wrapping it
        // in a new continuation.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored on resume, since the saved state comes from this
        // continuation.
        return this.this$0.readStepsPerMinGranularData(null, null, this);
    }
}
