package health.data;

import com.taldevex.rook.sdk.framework.service.StepsService;

import java.time.LocalDate;

@qm.f_2(c = "com.taldevex.rook.sdk.framework.service.StepsService", f = "StepsService.kt", l = {119, 129}, m = "updateTodaySteps")
public final class UpdateTodayStepsContinuation extends qm.d_2 {
    public Object L$0;
    public LocalDate L$1;
    public int label;
    public Object result;
    public final StepsService stepsService;

    public UpdateTodayStepsContinuation(StepsService stepsService, om.e_2<? super UpdateTodayStepsContinuation> completion) {
        super((om.e_2) completion);
        this.stepsService = stepsService;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters StepsService.incrementDailySteps with this object as the continuation. result
        // is set first, so it holds the resumed value before the call runs.
        return StepsService.incrementDailySteps(this.stepsService, null, this);
    }
}
