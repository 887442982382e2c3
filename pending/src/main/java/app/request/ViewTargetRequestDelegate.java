/*
 * Ties one request for a view-bound target to that view's ViewTargetRequestManager and to a
 * Lifecycle. start registers the delegate, plus the target when it observes lifecycles, and claims
 * the manager's observer slot. Before claiming it, start cancels and unregisters whichever
 * delegate held the slot. onViewAttached performs the same takeover when the view is off-window
 * and then aborts with a CancellationException. onDestroy hands teardown to
 * DisposeRequestManagerCoroutine, which repeats the detach steps on the manager's current
 * delegate.
 */
package app.request;

import dispatch.CancellableJob;
import dispatch.CoroutineBuilders;
import dispatch.DeleteByUserCallable;
import dispatch.JobHandle;
import dispatchers.MainDispatcherHolder;

import java.util.concurrent.CancellationException;

import loader.RequestLoader;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import target.ViewBoundTarget;
import util.BitmapDefaults;

public final class ViewTargetRequestDelegate implements RequestLifecycleObserver {
    public final RequestLoader imageRequest;
    public final RequestData requestData;
    public final ViewBoundTarget<?> target;
    public final Lifecycle lifecycle;
    /**
     * The request's job; a later delegate taking over the same view cancels it.
     */
    public final CancellableJob job;

    public ViewTargetRequestDelegate(@NotNull RequestLoader imageRequest,
                                     @NotNull RequestData requestData,
                                     @NotNull ViewBoundTarget<?> target,
                                     @NotNull Lifecycle lifecycle,
                                     @NotNull CancellableJob job) {
        this.imageRequest = imageRequest;
        this.requestData = requestData;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onViewAttached() {
        ViewBoundTarget bT = this.target;
        // An attached view needs nothing; the takeover below runs only for a view that is not in a
        // window.
        if (bT.getView().isAttachedToWindow()) {
            return;
        }
        ViewTargetRequestManager vTRM = BitmapDefaults.getRequestManager(bT.getView());
        ViewTargetRequestDelegate prevDelg = vTRM.observer;
        // Detach the previous delegate the same way start does: stop its job, then unregister its
        // target and itself from its own lifecycle.
        if (prevDelg != null) {
            CancellableJob.Helpers.cancel(prevDelg.job);
            ViewBoundTarget prevTarget = prevDelg.target;
            Lifecycle prevLifecycle = prevDelg.lifecycle;
            if (prevTarget instanceof LifecycleObserver) {
                prevLifecycle.removeObserver((LifecycleObserver)prevTarget);
            }
            prevLifecycle.removeObserver(prevDelg);
        }
        vTRM.observer = this;
        // Thrown after the slot is claimed, so the manager already points at this delegate when
        // the caller sees the cancellation.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        ViewTargetRequestManager requestManager = BitmapDefaults.getRequestManager(
                ((ViewBoundTarget)this.target).getView()
        );
        // Locking the manager orders this against other onDestroy calls for the same view, so the
        // cancel-then-launch pair on its job runs as one step.
        synchronized(requestManager) {
            JobHandle job = requestManager.job;
            if (job != null) {
                job.cancel(null);
            }

            // Teardown runs in a coroutine on the immediate main dispatcher; the launched job is
            // kept so a later onDestroy can cancel it first.
            requestManager.job = CoroutineBuilders.launch(DeleteByUserCallable.INSTANCE, MainDispatcherHolder.dispatcher.getImmediate(),
                    null, new DisposeRequestManagerCoroutine(requestManager,
                    null), 2);
            requestManager.disposable = null;
        }
    }

    @Override
    public void start() {
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        ViewBoundTarget b = (ViewBoundTarget)this.target;
        // Remove, then add again, so the target's registration follows this delegate's even if the
        // target was already observing.
        if (b instanceof LifecycleObserver) {
            LifecycleObserver obs = (LifecycleObserver)b;
            lifecycle.removeObserver(obs);
            lifecycle.addObserver(obs);
        }

        ViewTargetRequestManager vTRM = BitmapDefaults.getRequestManager(
                ((ViewBoundTarget)this.target).getView()
        );
        // Take over the manager's slot: the previous delegate, if any, loses its job and both
        // lifecycle registrations before this one is stored.
        ViewTargetRequestDelegate prevDelgate = vTRM.observer;
        if (prevDelgate != null) {
            CancellableJob.Helpers.cancel(prevDelgate.job);
            ViewBoundTarget prevtarget = prevDelgate.target;
            Lifecycle prevLifecycle = prevDelgate.lifecycle;
            if (prevtarget instanceof LifecycleObserver) {
                prevLifecycle.removeObserver((LifecycleObserver)prevtarget);
            }

            prevLifecycle.removeObserver(prevDelgate);
        }
        vTRM.observer = this;
    }
}
