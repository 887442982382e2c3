/*
 * Holds the suspended state of a coroutine call to GetTodayStepsUseCase.invoke; on resumption it
 * stores the incoming value and re-enters invoke with itself.
 */
package health.data;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.domain.usecase.GetTodayStepsUseCase", f = "GetTodayStepsUseCase.kt", l = 15, m = "invoke-IoAF18A")
public final class GetTodayStepsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    /**
     * Use case whose invoke is called again each time this continuation resumes.
     */
    public final GetTodayStepsUseCase useCase;

    public GetTodayStepsContinuation(GetTodayStepsUseCase getTodayStepsUseCase, kotlin.coroutines.Continuation<? super GetTodayStepsContinuation> continuation) {
        super(continuation);
        this.useCase = getTodayStepsUseCase;
    }

    @Override
    public final Object k(Object obj) {
        // Keeps the resumed value so the re-entered invoke can read it.
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of state, which record the resume point.
        this.state |= Integer.MIN_VALUE;
        Serializable serializable = this.useCase.invoke(this);
        // The suspension marker is returned unchanged so the caller can tell suspension from a
        // result. Other values pass through km.m_2.a.
        return serializable == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? serializable : km.m_2.a(serializable);
    }
}
