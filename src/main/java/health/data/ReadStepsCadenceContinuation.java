/*
 * Holds the suspended state of a steps cadence read so the reader's method can resume.
 * invokeSuspend saves the value it is resumed with, sets the top bit of stateFunction and calls
 * readStepsCadence again, with null for both arguments and this object as the continuation.
 */
package health.data;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = 387, m = "readStepsCadenceSamples")
public final class ReadStepsCadenceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList samples;
    public Object result;
    public int stateFunction;
    public final HealthConnectReader reader;

    public ReadStepsCadenceContinuation(HealthConnectReader healthConnectReader, kotlin.coroutines.Continuation<? super ReadStepsCadenceContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.reader = healthConnectReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits: a
        // stateFunction of 1 becomes 0x80000001.
        this.stateFunction |= Integer.MIN_VALUE;
        return this.reader.readStepsCadence(null, null, this);
    }
}
