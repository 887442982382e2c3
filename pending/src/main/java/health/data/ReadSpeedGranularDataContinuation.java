package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 378, m = "readSpeedGranularData")
public final class ReadSpeedGranularDataContinuation extends qm.d_2 {
    public Object result;
    public int state;
    public final RookHealth rookHealth;

    public ReadSpeedGranularDataContinuation(RookHealth rookHealth, om.e_2<? super ReadSpeedGranularDataContinuation> continuation) {
        super(continuation);
        this.rookHealth = rookHealth;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so the state number in the lower bits is kept across the
        // resume.
        this.state |= Integer.MIN_VALUE;
        return this.rookHealth.readSpeedGranularData(null, null, this);
    }
}
