/*
 * Runnable that picks one of three actions by kind and casts payload to the type that action
 * needs. Kind 0 passes payload to Failures.raise and then throws NullPointerException. Kind 1
 * resizes a bottom sheet's peek height. Every other kind posts a JobRunner for a ScheduledJob onto
 * that job's executor.
 */
package app.callbacks2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import errors.Failures
import jobs.JobRunner
import scheduling.ScheduledJob
import sheets.PeekSheetFragment

class DeferredTask(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                Failures.raise(payload)
                throw NullPointerException()
            }
            1 -> {
                val fragment = payload as PeekSheetFragment
                val parent = fragment.view?.parent
                // These casts throw if the fragment's view has no parent, or if that parent does
                // not sit in a CoordinatorLayout with a BottomSheetBehavior.
                val view = (parent as View).layoutParams
                val behavior = (view as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
                // Peek height follows the measured height of the sheet's content
                fragment.view?.let { behavior.peekHeight = it.measuredHeight }
            }
            else -> {
                val job = this.payload as ScheduledJob
                job.executor.post(JobRunner(job))
            }
        }
    }
}
