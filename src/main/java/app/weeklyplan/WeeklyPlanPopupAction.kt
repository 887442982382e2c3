package app.weeklyplan

import app.dialog.DialogHelper
import app.dialog.DismissCallback
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity

/**
 * The answer to "create a new plan?" once workouts of the current one were watched: confirming (1)
 * opens the plan type dialog, anything else keeps the current plan.
 */
class WeeklyPlanPopupAction(private val activity: WeeklyPlanSettingsActivity) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) {
            DialogHelper.showWeeklyPlanTypeDialog(activity, WeeklyPlanSettingsToggleListener(activity))
        }
    }
}
