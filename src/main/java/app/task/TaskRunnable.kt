/*
 * Runs bottom-sheet sizing work: kind 1 sets the sheet's peek height from the fragment's measured
 * content, and every other kind does nothing.
 */
package app.task

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import base.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TaskRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val bottomSheet = target as BottomSheetFragment
                (bottomSheet.view?.parent as View).run {
                    // The fragment's view must sit in a parent whose layout params are
                    // CoordinatorLayout params with a BottomSheetBehavior, and measuredHeight only
                    // means something after a measure pass.
                    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                    // Size the sheet behavior to the measured height of the fragment's content
                    bottomSheet.view?.let { behavior.setPeekHeight(it.measuredHeight) }
                }
            }
        }
    }
}
