/*
 * Handles a tap on one day's tab in the weekly plan draft, updating the shared add-workout adapter
 * and the tab styling. It differs from WeeklyDayAltClickListener only in the order of the lists
 * given to countWorkoutsForDay: here selectedDayWorkouts goes second, between workoutListA and
 * workoutListB.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R

class WeeklyDayClickListener(
    val selectedDayWorkouts: List<WeeklyPlannerModel.Workout>,
    val dayNumber: Int,
    val primaryTab: TextView,
    val activity: WeeklyPlanDraftActivity,
    val secondaryTab: TextView,
    val tertiaryTab: TextView,
    val workoutListA: List<WeeklyPlannerModel.Workout>,
    val workoutListB: List<WeeklyPlannerModel.Workout>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val workoutCount = DialogHelper.countWorkoutsForDay(workoutListA, selectedDayWorkouts, workoutListB, dayNumber)
        // DialogHelper holds the adapter and may hold null, in which case only the tab styling
        // runs.
        DialogHelper.weeklyAddWorkoutAdapter?.apply {
            workouts = selectedDayWorkouts
            selectedDay = dayNumber
            selectedWorkoutCount = workoutCount
            notifyDataSetChanged()
        }
        primaryTab.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
        primaryTab.setBackgroundResource(R.drawable.sh_weekly_black_button)
        secondaryTab.setTextColor(ContextCompat.getColor(activity, R.color.weekly_gray_60_text))
        secondaryTab.background = null
        tertiaryTab.setTextColor(ContextCompat.getColor(activity, R.color.weekly_gray_60_text))
        tertiaryTab.background = null
    }
}
