/*
 * Holds the suspended state of a readBloodPressureRecords call on HealthConnectReader. When the
 * awaited work finishes, invokeSuspend records the result, flags label as resumed, and calls the
 * method again with this object so it continues where it left off.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = { 232 }, m = "readBloodPressureRecords")
public final class ReadBloodPressureRecordsContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final HealthConnectReader repository;
    public ReadBloodPressureRecordsContinuation(final HealthConnectReader repository, final Continuation<? super ReadBloodPressureRecordsContinuation> continuation) {
        super((Continuation)continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit tells the re-entered method that it is resuming rather than
        // starting; it takes its state from this object, not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.readBloodPressureRecords(null, null, this);
    }
}
