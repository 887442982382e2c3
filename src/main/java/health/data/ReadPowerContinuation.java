/*
 * Resume state for the readPowerGranularData suspend call: on resumption it saves the value, flags
 * label and calls that method again with this object, returning what that call returns.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {412}, m = "readPowerGranularData")
public final class ReadPowerContinuation extends ContinuationImpl {
    public int label;
    public final RookHealth rookHealth;
    public Object result;

    public ReadPowerContinuation(RookHealth rookHealth, Continuation<? super ReadPowerContinuation> continuation) {
        super((Continuation) continuation);
        this.rookHealth = rookHealth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume, so the callee keeps this continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.rookHealth.readPowerGranularData(null, null, this);
    }
}
