package intensity

import app.suit.config.BaseWorkoutActivity

/**
 * A workout's intensity tick, posted on the UI thread once a second while the video plays with a
 * valid preset: the session statistics (duration, average intensity, heat zone, calories, peppers)
 * advance by one second. kind names the caller (3: the workout video).
 */
class IntensityTimerTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as BaseWorkoutActivity).updateWorkoutStatistics()
    }
}
