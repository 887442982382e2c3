/*
 * Resumption state for BodyDataSource.readHrvRmssdGranularData. Each resume saves the incoming
 * value, flags the re-entry and calls the method again with itself, returning whatever it returns.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {93, 96}, m = "readHrvRmssdGranularData")
public final class ReadHrvRmssdGranularDataContinuation extends ContinuationImpl {
    public final BodyDataSource owner;
    // state is neither read nor written in this class.
    public HCFilter state;
    public int flags;
    public Object result;

    public ReadHrvRmssdGranularDataContinuation(BodyDataSource owner, Continuation<? super ReadHrvRmssdGranularDataContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here is how a resumed call differs from a fresh one under the Kotlin
        // coroutine convention.
        flags |= Integer.MIN_VALUE;
        return owner.readHrvRmssdGranularData(null, null, this);
    }
}
