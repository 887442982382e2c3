/*
 * Flips one day's expanded state, redraws only that row, and sets the expand-all label to collapse
 * all once every day is expanded, or to expand all otherwise.
 */
package app.weeklyplan

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import com.peppermove.home.ems.training.R

import app.weekly.ActionListener

class WeeklyPlanDayToggleListener(private val activity: WeeklyPlanActivity) : ActionListener {
    override fun toggleDayExpanded(index: Int) {
        val a = activity
        a.viewModel.days[index].isExpanded = !a.viewModel.days[index].isExpanded
        a.adapterWeeklyPlanner.notifyItemChanged(index)
        a.binding.expandAllButton.text = a.getString(if (a.viewModel.allExpanded()) R.string.collapse_all else R.string.expand_all)
    }
}
