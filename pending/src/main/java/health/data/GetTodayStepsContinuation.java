package health.data;

import java.io.Serializable;

@qm.f_2(c = "com.taldevex.rook.sdk.domain.usecase.GetTodayStepsUseCase", f = "GetTodayStepsUseCase.kt", l = 15, m = "invoke-IoAF18A")
public final class GetTodayStepsContinuation extends qm.d_2 {
    public Object result;
    public int state;
    public final GetTodayStepsUseCase useCase;

    public GetTodayStepsContinuation(GetTodayStepsUseCase getTodayStepsUseCase, om.e_2<? super GetTodayStepsContinuation> continuation) {
        super(continuation);
        this.useCase = getTodayStepsUseCase;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Serializable serializable = this.useCase.invoke(this);
        // The suspension marker is returned unchanged so the caller can tell suspension from a
        // result. Other values pass through km.m_2.a.
        return serializable == pm.a_2.COROUTINE_SUSPENDED ? serializable : km.m_2.a(serializable);
    }
}
