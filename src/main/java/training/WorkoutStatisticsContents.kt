package training

import android.view.View
import androidx.compose.runtime.Composable
import app.statistics.SessionHeatZones
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity

/** The session's suit intensity over time, with its heat zones. */
@Composable
fun SuitIntensityContent(activity: WorkoutStatisticsActivity) {
    SessionHeatZones(viewModel = activity.viewModel)
}

/** The session screen's back button: closes the screen. */
class BackButtonClickListener(private val activity: WorkoutStatisticsActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

/** The session screen's buttons after a failed load: kind 0 goes back, any other kind loads again. */
class WorkoutStatisticsClickListener(private val activity: WorkoutStatisticsActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) activity.finish() else activity.viewModel.loadSingleTraining(activity.trainingSessionId)
    }
}
