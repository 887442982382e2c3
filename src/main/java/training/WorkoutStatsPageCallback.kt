/*
 * Reacts to a dismiss result from the workout statistics screen: 1 reloads the session, 0 rebinds
 * the back button, and any other value does nothing.
 */
package training

import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import app.dialog.DismissCallback

class WorkoutStatsPageCallback(
    private val activity: WorkoutStatisticsActivity,
) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) {
            // Reloads using the session id already held by the activity.
            activity.viewModel.loadSingleTraining(activity.trainingSessionId)
        }

        if (result == 0) {
            activity.binding.backButton.setOnClickListener(
                WorkoutStatisticsClickListener(activity, 0),
            )
        }
    }
}
