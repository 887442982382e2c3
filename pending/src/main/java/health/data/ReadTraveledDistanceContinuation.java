package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 235, m = "readTraveledDistanceGranularData")
public final class ReadTraveledDistanceContinuation extends qm.d_2 {
    public Object result;
    public int stateFunction;
    public final RookHealth health;

    public ReadTraveledDistanceContinuation(RookHealth rookHealth, om.e_2<? super ReadTraveledDistanceContinuation> continuation) {
        super((om.e_2) continuation);
        this.health = rookHealth;
    }

    @Override
    public final Object k(Object obj) {
        // Keeps obj in result, sets the top bit of stateFunction and calls
        // readTraveledDistanceGranularData again with this object.
        this.result = obj;
        this.stateFunction |= Integer.MIN_VALUE;
        return this.health.readTraveledDistanceGranularData(null, null, this);
    }
}
