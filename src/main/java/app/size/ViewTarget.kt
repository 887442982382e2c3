/*
 * Resolves a view's size, suspending until the view can report it. size() tries viewSize() at
 * once. If that returns null, it adds a pre-draw listener that retries on every frame and resumes
 * the coroutine once, with the first non-null size. Each side comes from the layout params first
 * and from the measured size second, minus padding when subtractPadding is set.
 */
package app.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Resolves the size of [view]: at once when it is laid out, else at its next pre-draw. A side that
 * wraps its content is [Dimension.Original].
 */
interface ViewTarget<T : View> : SizeResolver {
    val view: T
    val subtractPadding: Boolean

    override suspend fun size(): Size {
        viewSize()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                // Guards against a second resume if another pre-draw arrives before the removal
                // takes effect.
                private var resumed = false

                override fun onPreDraw(): Boolean {
                    val size = viewSize()
                    if (size != null) {
                        removeListener(observer, this)
                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returns true so the pending draw is never cancelled.
                    return true
                }
            }
            observer.addOnPreDrawListener(listener)
            // Cancellation removes the listener, so it does not outlive the waiting coroutine.
            continuation.invokeOnCancellation { removeListener(observer, listener) }
        }
    }

    private fun viewSize(): Size? {
        val width = dimension(view.layoutParams?.width ?: -1, view.width,
            if (subtractPadding) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = dimension(view.layoutParams?.height ?: -1, view.height,
            if (subtractPadding) view.paddingTop + view.paddingBottom else 0) ?: return null
        return Size(width, height)
    }

    /**
     * For example, a width of 200 with padding 10+10 gives 180 px. MATCH_PARENT (-1), or missing
     * params, makes fromParams negative, so the measured width is used. A measured width of 0
     * gives null, and the caller waits for the next pre-draw.
     */
    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Original
        val fromParams = paramSize - paddingSize
        if (fromParams > 0) return fromParams.px
        val fromView = viewSize - paddingSize
        if (fromView > 0) return fromView.px
        return null
    }

    private fun removeListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // A captured observer can die once the view is re-attached; in that case the view's
        // current observer is used for the removal.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
