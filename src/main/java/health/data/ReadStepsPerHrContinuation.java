/*
 * Holds the suspended state of BodyDataSource.readStepsPerHrGranularData. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label, and calls that method again with
 * this object as its continuation and null for both other arguments.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = 206, m = "readStepsPerHrGranularData")
public final class ReadStepsPerHrContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public final BodyDataSource health;

    public ReadStepsPerHrContinuation(BodyDataSource health, kotlin.coroutines.Continuation<? super ReadStepsPerHrContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.health = health;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return health.readStepsPerHrGranularData(null, null, this);
    }
}
