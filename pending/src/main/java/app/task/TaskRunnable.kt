package app.task

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import base.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.revenuecat.purchases.google.BillingWrapper

class TaskRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val task = target as CountedCallback
                // The callback fires only on the run that brings pendingCount to exactly zero. Any
                // later run drives it negative and throws, with the stored count as the message.
                val remaining = task.pendingCount - 1
                task.pendingCount = remaining
                when {
                    remaining > 0 -> Unit
                    remaining >= 0 -> task.callback.onCompleted()
                    else -> error(task.pendingCount.toString())
                }
            }
            1 -> {
                // The sheet's parent must carry CoordinatorLayout.LayoutParams with a
                // BottomSheetBehavior, or these casts throw.
                val bottomSheet = target as BottomSheetFragment
                (bottomSheet.view?.parent as View).run {
                    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                    // Size the sheet behavior to the measured height of the fragment's content
                    bottomSheet.view?.let { behavior.setPeekHeight(it.measuredHeight) }
                }
            }
            else -> BillingWrapper.b(target as BillingWrapper)
        }
    }
}
