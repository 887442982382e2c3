/*
 * Copies the three workout lists picked in a dialog into the plan editor's view model. It then
 * rebuilds one day's workouts from those lists, closes the dialog and reports 1 to the optional
 * callback.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.planner.PlanEditorViewModel
import com.fenvetix.pepperapp.models.WeeklyPlannerModel

class ApplyWorkoutsClickListener(
    val viewModel: PlanEditorViewModel,
    val workoutsFirst: List<WeeklyPlannerModel.Workout>,
    val workoutsSecond: List<WeeklyPlannerModel.Workout>,
    val workoutsThird: List<WeeklyPlannerModel.Workout>,
    val dayNumber: Int,
    val dialog: AlertDialog,
    val callback: DismissCallback?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.apply {
            strengthWorkouts = workoutsFirst
            cardioWorkouts = workoutsSecond
            relaxWorkouts = workoutsThird
        }

        // dayNumber counts from 1, so day 3 reads dayList[2]; a dayNumber of 0, or one past the
        // list's end, throws.
        val day = viewModel.dayList[dayNumber - 1]
        // The list is cleared first so that applying again does not pile up copies; workouts are
        // then added in strength, cardio, relax order, once for each list that holds them.
        day.workoutList.clear()
        viewModel.strengthWorkouts.forEach { workout ->
            if (workout.days.contains(dayNumber)) {
                day.workoutList.add(workout)
            }
        }
        viewModel.cardioWorkouts.forEach { workout ->
            if (workout.days.contains(dayNumber)) {
                day.workoutList.add(workout)
            }
        }
        viewModel.relaxWorkouts.forEach{ workout->
            if (workout.days.contains(dayNumber)) {
                day.workoutList.add(workout)
            }
        }
        day.isExpanded = day.workoutList.isNotEmpty()

        dialog.dismiss()
        callback?.onResult(1)
    }
}
