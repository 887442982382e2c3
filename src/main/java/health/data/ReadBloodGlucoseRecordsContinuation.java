/*
 * Resumption state for HealthConnectReader.readBloodGlucose. When the suspended read continues,
 * invokeSuspend stores the delivered value in result, sets the top bit of flags and calls
 * readBloodGlucose again with itself as the continuation.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {216}, m = "readBloodGlucoseRecords")
public final class ReadBloodGlucoseRecordsContinuation extends ContinuationImpl {
    public final HealthConnectReader owner;
    public int flags;
    public Object result;

    public ReadBloodGlucoseRecordsContinuation(HealthConnectReader owner, Continuation<? super ReadBloodGlucoseRecordsContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object node) {
        this.result = node;
        // The call's value is returned as is, so either the suspend marker or the final result
        // goes up to the caller unchanged.
        flags |= Integer.MIN_VALUE;
        return owner.readBloodGlucose(null, null, this);
    }
}
