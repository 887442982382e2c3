/*
 * Handles a tap on one day's tab in the weekly plan draft. It points the shared add-workout
 * adapter at that day's workouts and workout count, then styles primaryTab as selected and the
 * other two tabs as unselected. The count comes from DialogHelper.countWorkoutsForDay, with
 * selectedDayWorkouts passed as the third list.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R

class WeeklyDayAltClickListener(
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
        val workoutCount = DialogHelper.countWorkoutsForDay(workoutListA, workoutListB, selectedDayWorkouts, dayNumber)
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
