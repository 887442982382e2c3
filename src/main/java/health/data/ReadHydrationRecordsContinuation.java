/*
 * Holds the suspended state of a readHydration call on HealthConnectReader. On resumption
 * invokeSuspend saves the result, marks label, and re-enters the method with this continuation so
 * it picks up after its suspension point.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = { 248 }, m = "readHydrationRecords")
public final class ReadHydrationRecordsContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final HealthConnectReader repository;
    public ReadHydrationRecordsContinuation(final HealthConnectReader repository, final Continuation<? super ReadHydrationRecordsContinuation> continuation) {
        super((Continuation)continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit of label marks a resumption; the re-entered call reads its progress from
        // this object instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.readHydration(null, null, this);
    }
}
