package app.ui

import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * The suit-only workout's program tick (kind 3), posted on the UI thread every 50 ms. The workout
 * follows the same 8400 ms impulse cycle as a video workout, counted from elapsedDuration: in
 * strength mode the program starts at the start of a cycle and stops 4400 ms into it, with the
 * two impulse bars showing the cycle; in the other modes it starts once and runs on. Nothing
 * runs while the suit is off, the workout is paused or the countdown before it runs.
 */
class TickRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as WorkoutSuitOnlyActivity
        if (!activity.hasSuitEnabled() || activity.isPaused || activity.isPausedByTrainer ||
            activity.isTimerRunning
        ) {
            activity.setIntensityProgress(0)
            return
        }
        val res = activity.elapsedDuration % 8400
        activity.elapsedDuration += 50
        if (activity.isStrengthMode) {
            if (res < 50 && !activity.running) {
                activity.startWorkout()
            } else if (res >= 4400 && activity.running) {
                activity.stopWorkout()
            }
            activity.setIntensityProgress(res.toInt())
        } else if (!activity.running) {
            activity.startWorkout()
        }
    }
}
