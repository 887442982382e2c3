/*
 * Renders one workout session as a full-width card followed by an 8 dp gap. Tapping the card
 * starts the session statistics activity from the given activity, passing the tapped session's id
 * and its suit mode as intent extras.
 */
package app.statistics

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetix.pepperapp.models.compose.WorkoutSession
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity

/** One row of the workout list (TrainingListContent): the session's card, which opens its statistics, and the gap after it. */
@Composable
fun WorkoutItemRenderer(activity: Activity, session: WorkoutSession) {
    // The lambda uses the workout the card hands back rather than the captured session, and the
    // plain string keys are the names the receiving screen has to read.
    WorkoutCard(
        workout = session,
        modifier = Modifier.fillMaxWidth(),
        onClick = { selectedWorkout ->
            val launchIntent = Intent(activity, WorkoutStatisticsActivity::class.java)
            launchIntent.putExtra("trainingSessionID", selectedWorkout.trainingSessionId)
            launchIntent.putExtra("isSuitOnly", selectedWorkout.isSuitMode)
            activity.startActivity(launchIntent)
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
}
