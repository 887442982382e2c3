package app.weekly

import android.view.View
import com.fenvetix.pepperapp.models.WeeklyPlannerModel

/** A day row tapped: passes the row's position to the day listener. */
class DayClickHandler(
    val day: WeeklyPlannerModel.WeeklyPlanDay,
    val listener: ActionListener,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onAction(position)
}

/** The add button of a day row: opens the add-workout dialog for that day. */
class AddClickHandler(val listener: DayAddListener?, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.showAddWorkoutDialog(position)
    }
}

/** The delete button of a workout row: removes that workout from its day. */
class WorkoutClickHandler(val listener: WorkoutClickListener?, val dayIndex: Int, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.removeWorkout(dayIndex, position)
    }
}

/**
 * A workout row tapped. Only read-only rows of a day with status 7 or 8 open the workout; rows in
 * edit mode do nothing.
 */
class WorkoutStatusHandler(
    val editable: Boolean,
    val isEditableWithStatus: Boolean,
    val listener: WorkoutStatusListener?,
    val workout: WeeklyPlannerModel.Workout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!editable && isEditableWithStatus) {
            listener?.onItemSelected(workout.workoutId)
        }
    }
}
