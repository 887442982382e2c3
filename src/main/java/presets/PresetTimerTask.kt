package presets

import android.view.View
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity

/**
 * The workout video's program tick, posted on the UI thread every 50 ms (kind 1, the workout
 * video: the same step app.dispatch2.ActionRunnable's kind 1 holds, which can't compile with the
 * library internals merged into that class). Once the video passes the video's suit offset, the
 * suit program follows the video's 8400 ms impulse cycle: in strength mode the program starts at
 * the start of a cycle and stops 4400 ms into it, with the two impulse bars showing the cycle;
 * in the other modes it starts once and runs on. Each tick also advances the loading progress.
 */
class PresetTimerTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as WorkoutVideoActivity
        val bars = activity.binding.intensityProgress
        if (activity.isConnected()) {
            val position = activity.currentPlayer?.currentPosition ?: 0L
            // Before the intro's end (4000 ms before the fourth exercise) no impulse is drawn.
            val introPending = activity.introStartTime?.let { position < it } ?: false
            if (introPending || !activity.videoStarted || !activity.isPlaying || activity.finished || activity.paused) {
                bars.pulseProgressBar.visibility = View.GONE
                bars.pulseProgressBarInactive.visibility = View.GONE
            } else {
                val offsetMillis = activity.videoModel!!.suit_offset * 1000
                // The distance from the offset in either direction, within one 8400 ms cycle.
                val sinceOffset = if (position > offsetMillis.toLong()) position - offsetMillis.toLong() else offsetMillis.toLong() - position
                val res = sinceOffset % 8400
                if (activity.isStrengthMode) {
                    var isImpulseStart = res in 0L until 0x33
                    // A smaller res than the last tick means the cycle wrapped or playback jumped:
                    // a small res still starts a program that is not running.
                    if (!isImpulseStart && activity.mLastFullImpulsePositionMs > res && res < 100L && !activity.running) {
                        isImpulseStart = true
                    }
                    activity.mLastFullImpulsePositionMs = res
                    val isImpulseEnd = res in 0x1130..0x1162
                    if (position.toFloat() >= offsetMillis) {
                        if (isImpulseStart && !activity.running) {
                            activity.startWorkout()
                        } else if (isImpulseEnd && activity.running) {
                            activity.binding.debugInfo.debugText.text = "STOPPED AT: $position \noffset = $offsetMillis \nconfig full impulse duration = 8400 \nstarted at - offset = $sinceOffset \n$sinceOffset % 8400 = $res"
                            activity.stopWorkout()
                        }
                        activity.updateProgressBars(res)
                    }
                } else {
                    bars.pulseProgressBar.visibility = View.GONE
                    bars.pulseProgressBarInactive.visibility = View.GONE
                    if (position >= offsetMillis && !activity.running) {
                        activity.startWorkout()
                    }
                }
            }
        }
        activity.updateLoadingProgress(step = 50)
    }
}
