/*
 * Holds the suspended state of ShouldClientSyncUseCase.invoke so the call can be resumed. On
 * resume it stores the delivered value in result, marks flags and calls invoke again with itself
 * as the continuation. It then returns either the suspend marker or the processed final value.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.domain.usecase.ShouldClientSyncUseCase", f = "ShouldClientSyncUseCase.kt", l = {20}, m="invoke-0E7RQCE")
public final class ShouldClientSyncContinuation extends ContinuationImpl {
    public final ShouldClientSyncUseCase owner;
    public ShouldClientSyncUseCase state;
    public int flags;
    public Object result;

    public ShouldClientSyncContinuation(ShouldClientSyncUseCase owner, Continuation<? super ShouldClientSyncContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object node) {
        this.result = node;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call, following
        // the Kotlin coroutine convention.
        this.flags |= Integer.MIN_VALUE;
        node = this.owner.invoke(null, null, this);
        // The suspend marker is passed up unchanged so the caller keeps waiting; only a finished
        // value is handed to km.m_2.a.
        if(node == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return node;
        }

        return km.m_2.a(node);
    }
}
