/*
 * Keeps the suspended state of a traveled distance read. On resume, invokeSuspend stores the
 * incoming value, flags stateFunction and re-enters readTraveledDistanceGranularData with null
 * arguments and this continuation.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 235, m = "readTraveledDistanceGranularData")
public final class ReadTraveledDistanceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFunction;
    public final RookHealth health;

    public ReadTraveledDistanceContinuation(RookHealth rookHealth, kotlin.coroutines.Continuation<? super ReadTraveledDistanceContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.health = rookHealth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits keep their value; a stateFunction of 2
        // becomes 0x80000002.
        this.stateFunction |= Integer.MIN_VALUE;
        return this.health.readTraveledDistanceGranularData(null, null, this);
    }
}
