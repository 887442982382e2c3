/*
 * Resume state for the reader's readHeartRateSamples suspend call; invokeSuspend stores its resume
 * value, flags label and re-enters that call with this object, returning its result or the
 * suspended marker unchanged.
 */
package health.data;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {65}, m = "readHeartRateSamples")
public final class ReadHeartRateContinuation extends ContinuationImpl {
    public int label;
    public final HealthConnectReader provider;
    // Receives the resume value; the ArrayList field named result is not set here.
    public Object input;
    public ArrayList result;

    public ReadHeartRateContinuation(HealthConnectReader healthConnectProvider, Continuation<? super ReadHeartRateContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = healthConnectProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.readHeartRateSamples(null, null, this);
    }
}
