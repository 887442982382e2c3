/*
 * Holds the suspended state of a readSaturationGranularData call on BodyDataSource, which has two
 * suspension points. On resumption invokeSuspend stores the result, marks label, and re-enters the
 * method through outer with this object.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = { 116, 119 }, m = "readSaturationGranularData")
public final class ReadSaturationGranularDataContinuation extends ContinuationImpl
{
    public BodyDataSource L$0;
    public Object result;
    public int label;
    public final BodyDataSource outer;
    public ReadSaturationGranularDataContinuation(final BodyDataSource outer, final Continuation<? super ReadSaturationGranularDataContinuation> continuation) {
        super((Continuation)continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // OR-ing Integer.MIN_VALUE flags label as resumed, so the method continues from its saved
        // state rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.outer.readSaturationGranularData(null, null, this);
    }
}
