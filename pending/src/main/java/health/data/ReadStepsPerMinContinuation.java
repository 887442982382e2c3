package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {214}, m = "readStepsPerMinGranularData")
public final class ReadStepsPerMinContinuation extends qm.d_2 {
    public Object result;
    public int label;
    public final RookHealth this$0;

    public ReadStepsPerMinContinuation(RookHealth $outer, om.e_2<? super ReadStepsPerMinContinuation> continuation) {
        super((om.e_2) continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks a resume, so readStepsPerMinGranularData takes its state from this
        // object and not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStepsPerMinGranularData(null, null, this);
    }
}
