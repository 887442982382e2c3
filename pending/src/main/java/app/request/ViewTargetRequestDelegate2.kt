/*
 * Keeps one Disposable per view across detach and reattach. Attaching re-enqueues the observer's
 * request and sets restart, so the next getDisposable on the main thread returns the stored
 * Disposable instead of a new one. Detaching cancels the observer's job and removes the observer
 * and its target from the lifecycle.
 */
package app.request

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.work.Disposable
import `in`.l0_2
import kotlinx.coroutines.Job

class ViewTargetRequestDelegate2(
    view: View
) : View.OnAttachStateChangeListener {
    var disposable: Disposable? = null
    /**
     * Set on attach and used only once: the getDisposable call that consumes it resets it to
     * false.
     */
    var restart = false
    var job: Job? = null
    var observer: ViewTargetRequestDelegate? = null

    /**
     * Returns the current [Disposable] after a restart on the main thread, otherwise a new one.
     */
    @Synchronized
    fun getDisposable(scope: l0_2): Disposable {
        val currentDisposable = disposable
        if (currentDisposable != null && Looper.myLooper() == Looper.getMainLooper() && restart) {
            restart = false
            return currentDisposable
        }
        // Any other call cancels the pending job, and a fresh Disposable then replaces the stored
        // one.
        job?.cancel()
        job = null
        val newDisposable = Disposable()
        disposable = newDisposable
        return newDisposable
    }

    override fun onViewAttachedToWindow(view: View) {
        val observer = observer ?: return
        restart = true
        observer.imageRequest.enqueue(observer.requestData)
    }

    override fun onViewDetachedFromWindow(view: View) {
        observer?.apply {
            job.cancel()
            val target = target
            if (target is LifecycleObserver) {
                lifecycle.removeObserver(target)
            }
            lifecycle.removeObserver(this)
        }
    }
}
