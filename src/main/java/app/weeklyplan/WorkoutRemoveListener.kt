/*
 * Removes one workout from a draft day, in both the view model and the day's own list, then
 * redraws that row and updates the expand button.
 */
package app.weeklyplan

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity

import app.weekly.WorkoutClickListener

class WorkoutRemoveListener(private val activity: WeeklyPlanDraftActivity) : WorkoutClickListener {
    override fun removeWorkout(index: Int, workoutIndex: Int) {
        val a = activity
        val resources = a.viewModel
        val day = resources.dayList[index]
        val workout = day.workoutList[workoutIndex]
        // The view model takes a one-based day, so row index 0 is day 1.
        resources.removeDayFromWorkout(workout.workoutId, index + 1)
        day.workoutList.remove(workout)
        // A day left with no workouts collapses; a day that still has workouts is shown expanded.
        day.isExpanded = !day.workoutList.isEmpty()
        a.adapterWeeklyPlanner.notifyItemChanged(index)
        a.updateExpandButton()
    }
}
