/*
 * Resume state for the repository's incrementStepsByDate suspend call: on resumption it stores the
 * value it got, flags label and re-enters incrementStepsByDate with this same object, so the call
 * picks up its saved progress.
 */
package health.data;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.data.repository.DefaultRookDailyStepsRepository", f = "DefaultRookDailyStepsRepository.kt", l = {92}, m = "incrementStepsByDate-gIAlu-s")
public final class IncrementStepsContinuation extends ContinuationImpl {
    public int label;
    public final DefaultRookDailyStepsRepository repository;
    public Object result;

    public IncrementStepsContinuation(DefaultRookDailyStepsRepository rookDailyStepsRepository, Continuation<? super IncrementStepsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = rookDailyStepsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit signals a resume rather than a fresh call, so this object is
        // reused.
        this.label |= Integer.MIN_VALUE;
        Serializable incremented = this.repository.incrementStepsByDate(null, this);
        // The suspended marker passes back unchanged; any other value is handed to km.m_2.a before
        // returning.
        if (incremented == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return incremented;
        }
        return km.m_2.a(incremented);
    }
}
