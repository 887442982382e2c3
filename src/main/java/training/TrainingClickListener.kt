package training

import android.view.View
import app.weeklyplan.WorkoutPlayClickListener
import com.fenvetix.pepperapp.provideWeeklyPlannerService
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity

/** The weekly plan's play button (kind 1): opens the plan's next workout, if there is one. */
class TrainingClickListener(private val activity: WeeklyPlanActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            val service = provideWeeklyPlannerService()
            WorkoutPlayClickListener(service.nextWorkout(), service, activity).onClick(v)
        }
    }
}
