/*
 * Keeps the suspended state of a VO2 max read. invokeSuspend saves the resumed value, marks
 * stateFunction and calls readVo2MaxValues again, giving null for both arguments and this object.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {131, 134}, m = "readVo2MaxValues")
public final class ReadVo2MaxContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HCFilter keyedWrappers;
    public Object result;
    public int stateFunction;
    public final RookHealth health;

    public ReadVo2MaxContinuation(RookHealth rookHealth, kotlin.coroutines.Continuation<? super ReadVo2MaxContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.health = rookHealth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the lower bits as they are, so a stateFunction of 0 becomes Integer.MIN_VALUE
        // and one of 1 becomes 0x80000001.
        this.stateFunction |= Integer.MIN_VALUE;
        return this.health.readVo2MaxValues(null, null, this);
    }
}
