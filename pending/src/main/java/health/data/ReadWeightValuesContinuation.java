package health.data;

/**
 * Holds the state for one suspended readWeightValues call. result keeps the value it resumed with
 * until the function re-enters.
 */
@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 144, m = "readWeightValues")
public final class ReadWeightValuesContinuation extends qm.d_2 {
    public Object result;
    public int resultState;
    public final HealthReader owner;

    public ReadWeightValuesContinuation(HealthReader reader, om.e_2<? super ReadWeightValuesContinuation> continuation) {
        super((om.e_2) continuation);
        owner = reader;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // flags the state as resumed before re-entering the suspend function
        resultState |= 0x80000000;
        // The null arguments are only placeholders. On re-entry the state comes from this
        // continuation.
        return owner.readWeightValues(null, null, this);
    }
}
