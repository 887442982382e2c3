/*
 * Resumption state for BodyDataSource.readLatestMenstruationPeriodInterval. Resuming records the
 * incoming value, marks flags with the sign bit and calls the method again with this continuation.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {184}, m = "readLatestMenstruationPeriodInterval")
public final class ReadLatestMenstruationContinuation extends ContinuationImpl {
    public final BodyDataSource owner;
    public int flags;
    public Object result;

    public ReadLatestMenstruationContinuation(BodyDataSource owner, Continuation<? super ReadLatestMenstruationContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object node) {
        this.result = node;
        flags |= Integer.MIN_VALUE;
        // Whatever the re-entered call returns, including the suspend marker, goes straight back
        // to the caller.
        return owner.readLatestMenstruationPeriodInterval(null, null, this);
    }
}
