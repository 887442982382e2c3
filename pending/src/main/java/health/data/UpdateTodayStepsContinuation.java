/*
 * Holds the state of a suspended StepsService call and resumes it. k stores the delivered value in
 * result, flags label, then calls StepsService.incrementDailySteps with this same object as the
 * continuation. The result must be stored before that call, because the call receives this object.
 */
package health.data;

import com.taldevex.rook.sdk.framework.service.StepsService;

import java.time.LocalDate;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.service.StepsService", f = "StepsService.kt", l = {119, 129}, m = "updateTodaySteps")
public final class UpdateTodayStepsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public LocalDate L$1;
    public int label;
    public Object result;
    public final StepsService stepsService;

    public UpdateTodayStepsContinuation(StepsService stepsService, kotlin.coroutines.Continuation<? super UpdateTodayStepsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.stepsService = stepsService;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Passes null for the second argument and this object as the continuation, and returns
        // whatever that call returns.
        return StepsService.incrementDailySteps(this.stepsService, null, this);
    }
}
