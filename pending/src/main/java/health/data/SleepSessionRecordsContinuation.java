package health.data;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.health.provider.HealthConnectProvider", f = "HealthConnectProvider.kt", l = {47}, m = "readSleepSessionRecords")
public final class SleepSessionRecordsContinuation extends qm.d_2 {
    public Object result;
    public int label;
    public final HealthConnectProvider this$0;

    public SleepSessionRecordsContinuation(HealthConnectProvider $outer, om.e_2<? super SleepSessionRecordsContinuation> $continuation) {
        super((om.e_2) $continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so readSleepSessionRecords
        // restores its saved state from it rather than using the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readSleepSessionRecords(null, null, this);
    }
}
