/*
 * Reloads the settings view model when a dialog reports result 1; other results are ignored.
 */
package app.weeklyplan

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity

import app.dialog.DismissCallback

class WeeklyPlanSettingsRefreshListener(private val activity: WeeklyPlanSettingsActivity) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) {
            activity.viewModel.reload()
        }
    }
}
