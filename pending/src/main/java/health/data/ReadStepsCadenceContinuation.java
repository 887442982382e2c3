package health.data;

import java.util.ArrayList;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = 387, m = "readStepsCadenceSamples")
public final class ReadStepsCadenceContinuation extends qm.d_2 {
    public ArrayList samples;
    public Object result;
    public int stateFunction;
    public final HealthConnectReader reader;

    public ReadStepsCadenceContinuation(HealthConnectReader healthConnectReader, om.e_2<? super ReadStepsCadenceContinuation> continuation) {
        super((om.e_2) continuation);
        this.reader = healthConnectReader;
    }

    @Override
    public final Object k(Object obj) {
        // Keeps obj in result, sets the top bit of stateFunction, then calls readStepsCadence
        // again with this object; the two nulls are passed as they are and samples is not set
        // here.
        this.result = obj;
        this.stateFunction |= Integer.MIN_VALUE;
        return this.reader.readStepsCadence(null, null, this);
    }
}
