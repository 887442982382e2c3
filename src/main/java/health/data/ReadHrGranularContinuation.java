/*
 * Continuation object for HealthReader.readHrGranularData. Besides the resumption value and state
 * label, it carries an HCFilter across suspension. invokeSuspend calls readHrGranularData again
 * with itself, so the function picks up its saved state.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {63, 66}, m = "readHrGranularData")
public final class ReadHrGranularContinuation extends ContinuationImpl {
    // Keeps an HCFilter alive across a suspension, because the suspend function's locals are not
    // kept once it suspends.
    public HCFilter previous;
    public Object result;
    // The high bit marks a resumption, and the remaining bits hold the saved state.
    public int label;
    public final HealthReader outer;


    public ReadHrGranularContinuation(HealthReader healthReader, Continuation<? super ReadHrGranularContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = healthReader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.outer.readHrGranularData(null, null, this);
    }
}
