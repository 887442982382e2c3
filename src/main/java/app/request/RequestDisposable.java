/*
 * Cancels a Job when its Lifecycle is destroyed. start registers it with the lifecycle, onDestroy
 * cancels the job with no cause, and dispose unregisters it without cancelling.
 */
package app.request;

import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RequestDisposable implements RequestLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public RequestDisposable(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void dispose() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.job.cancel(null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
