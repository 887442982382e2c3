/*
 * Handles a click on weekly plan info: opcode 0 treats activity as CategoriesActivity and opens
 * the weekly plan, and any other opcode treats it as WeeklyPlanSettingsActivity and shows a yes/no
 * calendar dialog saying how many workouts are left, with the answer going to
 * WeeklyPlanSettingsRefreshListener.
 */
package app.ui.handlers

import android.view.View
import app.dialog.DialogHelper
import app.weeklyplan.WeeklyPlanSettingsRefreshListener
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.peppermove.home.ems.training.R

class WeeklyPlanInfoClickListener(val activity: BaseNavigationActivity, private val opcode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(opcode) {
            0 -> {
                activity as CategoriesActivity
                activity.openWeeklyPlan();
            }
            else -> {
                activity as WeeklyPlanSettingsActivity
                val watchedCount = activity.viewModel.watchedCount
                // A count of exactly zero uses the fixed no-workouts-left string; any other count
                // picks the plural form by watchedCount and also fills it in, so 3 selects the
                // form for 3 and shows 3.
                val weeklyPlanLimit = if (watchedCount == 0) {
                    activity.getString(R.string.weekly_plan_no_workouts_left)
                } else {
                    activity.resources.getQuantityString(
                            R.plurals.workouts_left_dialog_text,
                            watchedCount, watchedCount
                    )
                }
                val dialogCallback = WeeklyPlanSettingsRefreshListener(activity)
                DialogHelper.createDialog(
                        activity = activity,
                        title = activity.getString(R.string.weekly_popup_tittle),
                        message = weeklyPlanLimit,
                        positive = activity.getString(R.string.weekly_popup_yes),
                        negative = activity.getString(R.string.weekly_popup_no),
                        progressMovie = false,
                        callBack = dialogCallback,
                        iconName = "calendar"
                )
            }
        }
    }

}
