package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {131, 134}, m = "readVo2MaxValues")
public final class ReadVo2MaxContinuation extends qm.d_2 {
    public HCFilter keyedWrappers;
    public Object result;
    public int stateFunction;
    public final RookHealth health;

    public ReadVo2MaxContinuation(RookHealth rookHealth, om.e_2<? super ReadVo2MaxContinuation> continuation) {
        super((om.e_2) continuation);
        this.health = rookHealth;
    }

    @Override
    public final Object k(Object obj) {
        // Keeps obj in result, sets the top bit of stateFunction and calls readVo2MaxValues again
        // with this object; keyedWrappers is not set here.
        this.result = obj;
        this.stateFunction |= Integer.MIN_VALUE;
        return this.health.readVo2MaxValues(null, null, null, this);
    }
}
