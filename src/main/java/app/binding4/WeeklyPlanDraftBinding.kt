package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.checks.fragments.ViewBindingFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * View binding of activity_weekly_plan_draft, built by ViewBindingFactory kind 2: the app bar, the
 * expand/collapse-all and clear-all buttons, the days, the cancel/save buttons and the collapsed bar's title.
 */
class WeeklyPlanDraftBinding(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val cancelWeeklyPlanButton: MaterialButton,
    val clearAllButton: TextView,
    val collapseAllButton: TextView,
    val confirmWeeklyPlanButton: MaterialButton,
    val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    /** The same views under the names the draft screen uses. */
    val appBar: AppBarLayout get() = appBarLayout
    val expandButton: TextView get() = collapseAllButton
    val clearButton: TextView get() = clearAllButton
    val saveButton: MaterialButton get() = confirmWeeklyPlanButton
    /** The cancel button, under the name the draft screen wires its leave-the-draft listener to. */
    val addButton: View get() = cancelWeeklyPlanButton

    /** The collapsed bar's title and divider, which AppBarOffsetListener shows once the header scrolls away. */
    @JvmField
    val toolbarTitle: View = rootView.findViewById(com.peppermove.home.ems.training.R.id.toolbarTitle)
    @JvmField
    val toolbarDivider: View = rootView.findViewById(com.peppermove.home.ems.training.R.id.toolbarDivider)

    companion object {
        /** The screen's inflater belongs to the draft activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WeeklyPlanDraftBinding =
            ViewBindingFactory(2, inflater.context).invoke() as WeeklyPlanDraftBinding
    }
}
