/*
 * When the dialog closes with result 1, the workout starts as if the start button were clicked,
 * and any other result does nothing.
 */
package app.suit.config

import app.dialog.DismissCallback
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

class WorkoutStartClickListener(private val activity: WorkoutDetailsActivity) : DismissCallback{
    override fun onResult(result: Int) {
        if(result == 1){
            activity.btnStartWorkoutClicked(activity.binding.btnStartWorkout)
        }
    }
}
