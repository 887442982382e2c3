/*
 * Click handler for one day button in a weekly workout picker. On click it recounts the day's
 * workouts through DialogHelper. It then loads the day's list, index and count into the shared
 * adapter held there and refreshes it. Last, it highlights the clicked day and clears the two
 * other day views.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import com.peppermove.home.ems.training.R

class WeeklyAddWorkoutClickListener(
    private val selectedDayWorkouts: List<WeeklyPlannerModel.Workout>,
    private val dayIndex: Int,
    private val selectedDayView: TextView,
    private val activity: WeeklyPlanDraftActivity,
    private val firstOtherDayView: TextView,
    private val secondOtherDayView: TextView,
    private val weekPlanWorkouts: List<WeeklyPlannerModel.Workout>,
    private val weekPlanMinutes: List<WeeklyPlannerModel.Workout>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = DialogHelper.weeklyAddWorkoutAdapter
        // If the shared adapter is null, its fields are not set and the refresh does nothing, but
        // the day views are still restyled.
        DialogHelper.countWorkoutsForDay(selectedDayWorkouts, weekPlanWorkouts, weekPlanMinutes, dayIndex).let { newCounter ->
            adapter?.apply {
                workouts = selectedDayWorkouts
                selectedDay = dayIndex
                selectedWorkoutCount = newCounter
            }
            DialogHelper.weeklyAddWorkoutAdapter?.notifyDataSetChanged()
            // The selected day gets white text on the black button shape, and the other two get
            // gray text and no background, so exactly one of the three looks selected.
            var dayFontColor = ContextCompat.getColor(activity, R.color.colorWhite)
            this.selectedDayView.setTextColor(dayFontColor)
            this.selectedDayView.setBackgroundResource(R.drawable.sh_weekly_black_button)

            dayFontColor = ContextCompat.getColor(activity, R.color.weekly_gray_60_text)
            this.firstOtherDayView.setTextColor(dayFontColor)
            this.firstOtherDayView.setBackground(null)

            dayFontColor = ContextCompat.getColor(activity, R.color.weekly_gray_60_text)
            this.secondOtherDayView.setTextColor(dayFontColor)
            this.secondOtherDayView.setBackground(null)
        }
    }
}
