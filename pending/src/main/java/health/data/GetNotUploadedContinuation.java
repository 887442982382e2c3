/*
 * Resume state for the repository's getNotUploaded suspend call: invokeSuspend records the resume
 * value, flags label and calls getNotUploaded again with this same object, so the call continues
 * where it suspended.
 */
package health.data;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.data.repository.DefaultRookDailyStepsRepository", f = "DefaultRookDailyStepsRepository.kt", l = {52}, m = "getNotUploaded-IoAF18A")
public final class GetNotUploadedContinuation extends ContinuationImpl {
    public int label;
    public final DefaultRookDailyStepsRepository repository;
    public Object result;

    public GetNotUploadedContinuation(DefaultRookDailyStepsRepository rookDailyStepsRepository, Continuation<? super GetNotUploadedContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = rookDailyStepsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the callee reuses this continuation rather than creating
        // a new one.
        this.label |= Integer.MIN_VALUE;
        Serializable notUploaded = this.repository.getNotUploaded(this);
        // COROUTINE_SUSPENDED is returned untouched so the caller stays suspended; only a finished
        // value goes through km.m_2.a.
        if (notUploaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return notUploaded;
        }
        return km.m_2.a(notUploaded);
    }
}
