/*
 * Resume state for the readRestingHeartRateValues suspend call, re-entering it with this object
 * whenever the coroutine resumes and returning its result or the suspended marker unchanged.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {78, 81}, m = "readRestingHeartRateValues")
public final class ReadRestingHeartRateContinuation extends ContinuationImpl {
    // The HCFilter field input is not set here; only result receives the resume value.
    public HCFilter input;
    public int label;
    public final RookHealth rookHealth;
    public Object result;

    public ReadRestingHeartRateContinuation(RookHealth rookHealth, Continuation<? super ReadRestingHeartRateContinuation> continuation) {
        super((Continuation) continuation);
        this.rookHealth = rookHealth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.rookHealth.readRestingHeartRateValues(null, null, this);
    }
}
