package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding2.BaseActivity
import app.viewbinding.BindingFactory
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

/**
 * View binding of activity_weekly_plan, built by BindingFactory kind 1: the toolbar (menu opens the
 * plan's settings), the week header with the days and the next workout, the expand/collapse-all
 * button, the days, the play-next button and the add button.
 */
class WeeklyPlanBinding(
    private val rootView: CoordinatorLayout,
    val collapseAllButton: TextView,
    val emptyState: DaysHeaderBinding,
    val menuButton: ImageView,
    val recyclerView: RecyclerView,
    val syncButton: ImageView,
    val toolbar: Toolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    /** The expand/collapse-all button, under the names the screen's listeners use. */
    val expandAllButton: TextView get() = collapseAllButton
    val toolbarButton: TextView get() = collapseAllButton

    val nextButton: MaterialButton = rootView.findViewById(R.id.nextButton)
    val fab: View = rootView.findViewById(R.id.fab)

    companion object {
        /** The screen's inflater belongs to the activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WeeklyPlanBinding =
            BindingFactory(inflater.context as BaseActivity, 1).invoke() as WeeklyPlanBinding
    }
}
