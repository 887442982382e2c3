/*
 * Handles a tap on a workout row while a weekly plan is edited. Locked workouts only open an
 * explanatory dialog; otherwise the tap toggles whether the workout is scheduled on
 * adapter.selectedDay. Removal runs no checks and lowers adapter.selectedWorkoutCount by one.
 * Adding first runs the weekly count check and, for strength workouts, the duration and spacing
 * checks, then shows a toast for the first check that fails and returns with nothing changed. At
 * the end the checkbox is set from workout.days, so it matches the model without rebinding the
 * row.
 */
package app.weekly

import android.view.View
import com.fenvetix.pepperapp.bluetooth.zcontrol.util.ToastUtil
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper.createDialog
import app.actions.DialogYesAction

class WorkoutAddClickListener(
    val adapter: WorkoutAdapter,
    val workout: WeeklyPlannerModel.Workout,
    val holder: WorkoutAdapter.WorkoutViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!workout.isVisible && !CategoryWorkoutsActivity.isSuitModeVisible(workout.suitMode)) {
            adapter.activity.let { context ->
                createDialog(
                    context,
                    context.getString(R.string.dialog_advanced_videos_title),
                    context.getString(R.string.dialog_advanced_videos_text),
                    context.getString(R.string.ok_i_understood),
                    null,
                    DialogYesAction(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "lock",
                    null,
                )
            }
            // Locked taps never touch days or the counter.
            return
        }

        // Tapping a workout already on the selected day removes it, so a second tap undoes the
        // first.
        val wasAdded = workout.days.contains(adapter.selectedDay)
        if (wasAdded) {
            workout.days.remove(adapter.selectedDay)
            adapter.selectedWorkoutCount--
        } else {
            // Here dayList is the adapter's candidate workouts; with no list set, the tap does
            // nothing.
            val dayList = adapter.workouts ?: return

            // At most 5 workouts per week; strength workouts are also capped per day and per week
            // and need at least two free days to the nearest other strength day
            val shouldShowMessage =
                when {
                    (adapter.selectedWorkoutCount >= 5) ->
                        ErrorDialogMessage.NumberOfWorkoutsPerWeek

                    else -> {
                        // The count check above runs first and applies to every suit mode. Past
                        // it, non-strength workouts always pass: the sums below are still computed
                        // but are only read for strength ones.
                        val isStrength = (workout.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY)

                        val currentDay = adapter.selectedDay
                        val weekPlan = adapter.planner

                        // Strength time on every other day comes from the planner, plus the
                        // candidate's own duration.
                        val totalStrengthDurationOtherDays =
                            weekPlan.dayList
                                .filter { it.dayNumber != currentDay }
                                .sumOf { it.workoutList.filter { w -> w.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY }.sumOf { w -> w.videoDuration } }
                                .plus(workout.videoDuration)

                        // The current day's strength time comes from the adapter's workouts
                        // instead, namely those whose days contain currentDay. Example: 2,000,000
                        // on other days, 900,000 today and a 200,000 candidate give 3,100,000,
                        // which is over 3,060,000.
                        val totalStrengthDuration = dayList
                            .filter { it.days.contains(currentDay) }
                            .filter { it.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY }
                            .sumOf { it.videoDuration }
                            .plus(totalStrengthDurationOtherDays)

                        // Counts every workout on the day, strength or not, plus the candidate. In
                        // the example 900,000 + 200,000 = 1,100,000 stays under 1,620,000, so the
                        // weekly limit is what blocks it, since the daily test runs first.
                        val maxDailyDuration = dayList
                            .filter { it.days.contains(currentDay) }
                            .sumOf { it.videoDuration } + workout.videoDuration

                        when {
                            (!isStrength) -> null
                            (maxDailyDuration > 1_620_000L) -> ErrorDialogMessage.MaxStrengthDailyTimeReached
                            (totalStrengthDuration > 3_060_000L) -> ErrorDialogMessage.MaxStrengthWeeklyTimeReached

                            else -> {
                                // Going by these offsets, index currentDay - 1 is the current day
                                // itself and is not checked. For day 4, the planner days at
                                // indices 2, 1, 4 and 5 are checked, and a strength workout on any
                                // of them blocks the add.
                                val hasStrengthWorkoutsDayBefore =
                                    (currentDay >= 2) && (weekPlan.dayList[currentDay - 2].workoutList
                                        .any { w -> w.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY })

                                val hasStrengthWorkoutsTwoDaysBefore =
                                    (currentDay >= 3) && (weekPlan.dayList[currentDay - 3].workoutList
                                        .any { w -> w.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY })

                                // The guards stop at the ends of the week: day 1 skips both
                                // earlier checks, day 2 skips two days before, day 6 skips two
                                // days after and day 7 skips both later ones.
                                val hasStrengthWorkoutsDayAfter =
                                    (currentDay <= 6) && (weekPlan.dayList[currentDay].workoutList
                                        .any { w -> w.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY })

                                val hasStrengthWorkoutsTwoDaysAfter =
                                    (currentDay <= 5) && (weekPlan.dayList[currentDay + 1].workoutList
                                        .any { w -> w.suitMode == SuitPresetModel.PRESET_STRENGTH_KEY })

                                if (
                                    hasStrengthWorkoutsDayAfter
                                    || hasStrengthWorkoutsTwoDaysAfter
                                    || hasStrengthWorkoutsDayBefore
                                    || hasStrengthWorkoutsTwoDaysBefore
                                ) {
                                    ErrorDialogMessage.MinStrengthDaysBetweenReached
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }

            // Each message returns before days or the counter change, so a tap shows at most one
            // toast.
            if (shouldShowMessage == ErrorDialogMessage.NumberOfWorkoutsPerWeek) {
                ToastUtil.showToast(
                    holder.itemView.context.getString(R.string.weekly_plan_max_workouts_reached)
                )
                return
            }

            if (shouldShowMessage == ErrorDialogMessage.MaxStrengthDailyTimeReached) {
                ToastUtil.showToast(
                    holder.itemView.context.getString(R.string.weekly_plan_max_strength_workout_duration_per_day_reached)
                )
                return
            }

            if (shouldShowMessage == ErrorDialogMessage.MinStrengthDaysBetweenReached) {
                ToastUtil.showToast(
                    holder.itemView.context.getString(R.string.weekly_plan_min_strength_workouts_days_between_reached)
                )
                return
            }

            if (shouldShowMessage == ErrorDialogMessage.MaxStrengthWeeklyTimeReached) {
                ToastUtil.showToast(
                    holder.itemView.context.getString(R.string.weekly_plan_max_strength_workout_duration_per_week_reached)
                )
                return
            }

            // Reached only when every check passed, that is, when shouldShowMessage is null.
            workout.days.add(adapter.selectedDay)
            adapter.selectedWorkoutCount++
        }

        // Set directly rather than through a notify call, so only this row's checkbox is
        // refreshed.
        holder.checkBox.isChecked = workout.days.contains(adapter.selectedDay)
    }
}
