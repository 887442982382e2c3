/*
 * Handles a dialog result on the settings screen: results 0 and 1 both mark it dirty and reload
 * the view model, differing only in whether saving becomes true or false; any other result changes
 * nothing.
 */
package app.weeklyplan

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity

import app.dialog.DismissCallback

class WeeklyPlanSettingsToggleListener(private val activity: WeeklyPlanSettingsActivity) : DismissCallback {
    override fun onResult(result: Int) {
        val settingsActivity = activity
        when (result) {
            0 -> {
                settingsActivity.dirty = true
                settingsActivity.viewModel.reload()
                settingsActivity.saving = true
            }

            1 -> {
                settingsActivity.dirty = true
                settingsActivity.viewModel.reload()
                settingsActivity.saving = false
            }
        }
    }
}
