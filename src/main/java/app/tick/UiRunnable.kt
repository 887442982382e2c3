package app.tick

import app.binding4.tvRemainingTime
import app.dialog.formatTimerPadded
import app.suit.config.WorkoutTickRunnable
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * The suit-only workout's second tick (kind 1), posted on the UI thread every 1000 ms. While the
 * countdown before the program runs (isTimerRunning, set by resumeWorkout) it steps that countdown
 * (WorkoutTickRunnable's kind 0). Otherwise, with the suit on and the workout not paused, it
 * advances a preset being loaded, counts the second into the session's statistics and shows the
 * time left of the 1500 s (or the party's) duration; at none left the workout ends.
 */
class UiRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as WorkoutSuitOnlyActivity
        if (activity.isTimerRunning) {
            WorkoutTickRunnable(0, activity).run()
            return
        }
        if (!activity.hasSuitEnabled() || activity.isPaused || activity.isPausedByTrainer) return
        activity.advancePresetLoadAnimation()
        activity.refreshOnUiThread()
        val duration =
            if (activity.partyWorkoutDuration > 0L) activity.partyWorkoutDuration / 1000 else 1500L
        val remaining = duration - activity.videoStatisticsModel.duration
        activity.binding.workoutInfo.tvRemainingTime.text = formatTimerPadded(remaining * 1000)
        if (remaining <= 0) {
            activity.finishWorkout()
        }
    }
}
