/*
 * Resume state for the reader's readExerciseSessions suspend call: on resumption it keeps the
 * value it was given, flags label and calls readExerciseSessions again with this object, returning
 * whatever that call returns, suspended marker included.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {344}, m = "readExerciseSessionRecords")
public final class ReadExerciseContinuation extends ContinuationImpl {
    public int label;
    public final HealthConnectReader provider;
    public Object result;

    public ReadExerciseContinuation(HealthConnectReader provider, Continuation<? super ReadExerciseContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the callee reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.provider.readExerciseSessions(null, null, this);
    }
}
