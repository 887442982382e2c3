package intensity

import app.suit.config.BaseWorkoutActivity

/**
 * A workout's intensity tick, posted on the UI thread once a second while the video plays with a
 * valid preset: a preset being loaded moves each electrode's intensity one step towards it (and its
 * button's fill on), until the load ends. kind names the caller (3: the workout video).
 */
class IntensityTimerTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as BaseWorkoutActivity).advancePresetLoadAnimation()
    }
}
