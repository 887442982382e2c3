package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 206, m = "readStepsPerHrGranularData")
public final class ReadStepsPerHrContinuation extends qm.d_2 {

    public Object result;
    public int label;

    public final BodyDataSource health;

    public ReadStepsPerHrContinuation(BodyDataSource health, om.e_2<? super ReadStepsPerHrContinuation> continuation) {
        super((om.e_2) continuation);
        this.health = health;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters readStepsPerHrGranularData with null
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return health.readStepsPerHrGranularData(null, null, this);
    }
}
