/*
 * Resume state for the reader's readHeight suspend call, re-entering it with this object on each
 * resumption and passing back its result or the suspended marker as is.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {200}, m = "readHeightRecords")
public final class ReadHeightRecordsContinuation extends ContinuationImpl {
    public int label;
    public final HealthConnectReader provider;
    public Object result;

    public ReadHeightRecordsContinuation(HealthConnectReader provider, Continuation<? super ReadHeightRecordsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells readHeight this is a resume, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.provider.readHeight(null, null, this);
    }
}
