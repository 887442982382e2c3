/*
 * Continuation object that resumes a HealthReader's suspended readWeightValues call.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 144, m = "readWeightValues")
public final class ReadWeightValuesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final HealthReader owner;

    public ReadWeightValuesContinuation(HealthReader reader, kotlin.coroutines.Continuation<? super ReadWeightValuesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state as resumed before re-entering the suspend function
        resultState |= 0x80000000;
        // Re-enters readWeightValues with null value arguments and this continuation as the
        // continuation. The resumed call therefore works from the result and state saved here
        // rather than from fresh inputs.
        return owner.readWeightValues(null, null, this);
    }
}
