/*
 * Resumption state for BodyDataSource.readNutritionData. Each resume stores the delivered value,
 * sets the top bit of flags and re-enters the read with itself.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {334}, m = "readNutritionData")
public final class ReadNutritionDataContinuation extends ContinuationImpl {
    public final BodyDataSource owner;
    public int flags;
    public Object result;

    public ReadNutritionDataContinuation(BodyDataSource owner, Continuation<? super ReadNutritionDataContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object node) {
        this.result = node;
        flags |= Integer.MIN_VALUE;
        // The return value is forwarded untouched, so suspension and completion both reach the
        // caller.
        return owner.readNutritionData(null, null, this);
    }
}
