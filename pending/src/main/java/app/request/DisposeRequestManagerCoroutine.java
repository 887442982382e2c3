/*
 * A suspend block that detaches a ViewTargetRequestManager from its current
 * ViewTargetRequestDelegate. It cancels that delegate's job and removes the delegate from the
 * delegate's lifecycle. When the target is a LifecycleObserver, it removes the target from that
 * lifecycle too. Last, it clears the manager's observer slot. ViewTargetRequestDelegate.onDestroy
 * launches it on the main dispatcher's immediate variant while holding the manager's lock, and it
 * finishes in one pass, returning Unit without suspending.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import continuations.Continuation;

import core.ResultChecks;
import core.Unit;

import coroutines.CoroutineSingletons;

import dispatch.CancellableJob;
import dispatch.ScopeHandle;

import functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import suspendable.DebugInfo;
import suspendable.SuspendBlock;

import target.ViewBoundTarget;

@DebugInfo(
        c = "coil.request.ViewTargetRequestManager$dispose$1",
        f = "ViewTargetRequestManager.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DisposeRequestManagerCoroutine extends SuspendBlock implements Function2 {
    // The manager whose observer slot is cleared; create passes it on to each fresh copy.
    public final ViewTargetRequestManager requestManager;

    public DisposeRequestManagerCoroutine(
            ViewTargetRequestManager requestManager,
            Continuation<? super DisposeRequestManagerCoroutine> completion
    ) {
        super(2, (Continuation) completion);
        this.requestManager = requestManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance bound to the same manager and the given completion, so each launch
        // runs with its own continuation.
        return (Continuation)(new DisposeRequestManagerCoroutine(this.requestManager, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a fresh block for this call and runs it at once, with Unit as the value it
        // resumes with.
        return (
                (DisposeRequestManagerCoroutine) (Object)
                        this.create(
                                (ScopeHandle) scope,
                                (Continuation) completion
                        )
        )
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with carries a failure, before any state is touched.
        ResultChecks.throwOnFailure(obj);
        ViewTargetRequestManager vTRM = this.requestManager;
        ViewTargetRequestDelegate obs = vTRM.observer;
        if (obs != null) {
            CancellableJob.Helpers.cancel(obs.job);
            ViewBoundTarget prevTarget = obs.target;
            Lifecycle prevLifecycle = obs.lifecycle;
            // start registers the target only when it is a LifecycleObserver, so only such targets
            // are removed here.
            if (prevTarget instanceof LifecycleObserver) {
                prevLifecycle.removeObserver((LifecycleObserver)prevTarget);
            }

            prevLifecycle.removeObserver(obs);
        }

        // Cleared even when no delegate was set, leaving the slot null until a delegate's start or
        // onViewAttached claims it again.
        vTRM.observer = null;
        return Unit.INSTANCE;
    }
}
