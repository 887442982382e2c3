package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {277}, m = "readElevationGranularData")
public final class ReadElevationGranularDataContinuation extends qm.d_2 {
    public int label;
    public Object result;
    public final BodyDataSource health;

    public ReadElevationGranularDataContinuation(BodyDataSource health, om.e_2<? super ReadElevationGranularDataContinuation> completion) {
        super((om.e_2) completion);
        this.health = health;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters readDistanceSamples on the stored source with this object as the continuation.
        // result is set first, before the call runs.
        return this.health.readDistanceSamples(null, null, this);
    }
}
