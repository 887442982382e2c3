/*
 * Resumption state for BodyDataSource.readHydrationAmountGranularData. On resume it keeps the
 * delivered value in result, sets the sign bit of flags and re-enters the method with itself.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c ="com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l ={176}, m = "readHydrationAmountGranularData")
public final class ReadHydrationAmountContinuation extends ContinuationImpl {
    public final BodyDataSource owner;
    public int flags;
    public Object result;

    public ReadHydrationAmountContinuation(BodyDataSource owner, Continuation<? super ReadHydrationAmountContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        flags |= Integer.MIN_VALUE;
        // Returning the call directly passes either the suspend marker or the finished value back
        // up unchanged.
        return owner.readHydrationAmountGranularData(null, null, this);
    }
}
