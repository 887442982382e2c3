/*
 * Continuation for readPowerRecords: invokeSuspend saves the resumed value in result, sets the
 * sign bit of state so the callee treats the call as a resumption, and re-enters readPowerRecords
 * with null arguments and itself. The samples field persists with the continuation across
 * suspensions.
 */
package health.data;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = 412, m = "readPowerSamples")
public final class ReadPowerSamplesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList samples;
    public Object result;
    public int state;
    public final HealthConnectReader provider;

    public ReadPowerSamplesContinuation(HealthConnectReader healthConnectProvider, kotlin.coroutines.Continuation<? super ReadPowerSamplesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.provider = healthConnectProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.provider.readPowerRecords(null, null, this);
    }
}
