/*
 * Runs a periodic check for a workout video, plus two simpler tasks, all chosen by taskId. For the
 * video, each run works out where the player is inside a repeating 8400 ms impulse cycle, measured
 * from an offset taken from the video model. It uses that position to start or stop the workout,
 * hide or update the impulse bars, and write a debug message. Every run of task 1 also ends with a
 * loading-progress update, even when the device is not connected.
 */
package app.dispatch2

import android.view.View
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.revenuecat.purchases.PurchasesOrchestrator
import ui.UiTask

/**
 * The taskId picks the branch, and payload must have the type that branch casts to; any other type
 * makes the cast throw ClassCastException.
 */
public class ActionRunnable (
    val taskId: Int,
    val payload: Any
) : Runnable{
    override fun run() {
        when (taskId) {
            0 -> {
                payload as androidx.emoji2.text.g_2.b_2
                payload.c()

            }
            1 -> {
                payload as WorkoutVideoActivity
                // && binds tighter than ||, so finished alone is enough to count these ticks;
                // after 20 counted runs, UiTask(1) is posted to the UI thread and the counter goes
                // back to zero.
                if (payload.videoStarted && !payload.isPlaying || payload.finished) {
                    payload.mUpdateFrameCounter++
                    if (payload.mUpdateFrameCounter == 20) {
                        payload.runOnUiThread(UiTask(1, payload))
                        payload.mUpdateFrameCounter = 0
                    }
                }

                if (payload.isConnected()) {
                    if (payload.introPending || !payload.videoStarted || !payload.isPlaying || payload.finished || payload.paused) {
                        payload.binding.impulseBars.firstBar.visibility = View.GONE
                        payload.binding.impulseBars.secondBar.visibility = View.GONE
                    } else {
                        // suit_offset is multiplied by 1000 to get milliseconds, and !! throws if
                        // videoModel is null when the bars are active.
                        val fullImpulseDurationMilli = payload.videoModel!!.suit_offset * 1000
                        var playerCurrentPosition: Long = 0
                        // With no current player, the position stays 0.
                        payload.currentPlayer?.let {
                            playerCurrentPosition = it.currentPosition
                        }
                        val offsetMillis = fullImpulseDurationMilli.toLong()
                        // Gives the distance between the position and the offset. For example,
                        // position 10000 with offset 2000 gives 8000, so res is 8000; position
                        // 1500 with offset 2000 gives 500.
                        val impulseStartEndMillis: Long = if (playerCurrentPosition > offsetMillis) {
                            playerCurrentPosition.minus(
                                offsetMillis
                            )
                        } else {
                            offsetMillis.minus(
                                playerCurrentPosition
                            )

                        }
                        val res = impulseStartEndMillis % 8400
                        if (payload.is_strenght_active()) {

                            var isImpulseStart = 0L <= res && res < 0x33
                            // If a tick skips past the start window, res wraps to a value smaller
                            // than the last one. For example, a last value of 8390 and a new res
                            // of 70 still counts as a start, but only while the workout is not
                            // running.
                            if (!isImpulseStart) { //try to detect deep skip of timestamps
                                if (payload.mLastFullImpulsePositionMs > res) {
                                    if (res < 100L && !payload.running) {
                                        isImpulseStart = true
                                    }
                                }
                            }
                            payload.mLastFullImpulsePositionMs = res
                            val drawEmStartPulseTimestamp = 0x1130 <= res && res <= 0x1162

                            // Nothing is started or stopped until playback has passed the offset,
                            // which stops the mirrored values from before the offset from
                            // triggering anything.
                            if (playerCurrentPosition.toFloat() >= fullImpulseDurationMilli) {
                                if (isImpulseStart && !payload.running) {
                                    payload.startWorkout()
                                } else if (drawEmStartPulseTimestamp && payload.running) {
                                    // The debug text keeps the numbers that led to the stop, and
                                    // it is written before stopWorkout runs.
                                    payload.binding.debugPanel.debugText.setText("STOPPED AT: $playerCurrentPosition \noffset = $fullImpulseDurationMilli \nconfig full impulse duration = 8400 \nstarted at - offset = $impulseStartEndMillis \n$impulseStartEndMillis % 8400 = $res")
                                    payload.stopWorkout()
                                }
                            }
                            if (playerCurrentPosition.toFloat() >= fullImpulseDurationMilli) {
                                payload.updateProgressBars(res)
                            }
                        } else {
                            // Without strength mode, the bars stay hidden and the workout is only
                            // started once the offset is passed; this branch never stops it.
                            payload.binding.impulseBars.firstBar.visibility = View.GONE
                            payload.binding.impulseBars.secondBar.visibility = View.GONE
                            if (playerCurrentPosition >= fullImpulseDurationMilli) {
                                if (!payload.running) {
                                    payload.startWorkout()
                                }
                            }
                        }
                    }
                }

                WorkoutVideoActivity.updateLoadingProgress(payload, null, 50, 1)

            }
            else -> {
                PurchasesOrchestrator.a(payload as () -> Unit)
            }
        }
    }

}
