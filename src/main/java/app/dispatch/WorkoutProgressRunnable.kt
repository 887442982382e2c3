/*
 * Kind 0 just starts the startable of a DelayedStart; any other kind runs one tick of playback
 * upkeep for a WorkoutVideoActivity. Unless casting, the tick turns the resume position, duration
 * and buffered percentage into loading targets, then seeks and starts the video once those targets
 * are met. It then counts down control hiding, walks the exercises from exerciseIndex to track the
 * current and next one and to beep before a change, sets the title, and ends the workout when no
 * next exercise remains. All progress lives in the activity's fields, so each call continues from
 * the state the previous call left.
 */
package app.dispatch

import android.media.MediaPlayer
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R
import app.suit.config.BaseWorkoutActivity
import app.suit.config.PlaybackCompletionListener

internal class WorkoutProgressRunnable(
    private val kind: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as DelayedStart
                target.startable.start();
            }
            else -> {
                target as WorkoutVideoActivity
                // While casting, the whole buffering and start-up block is skipped; the steps from
                // updateUiState onward still run.
                val casting = target.isCasting
                if (!casting) {
                    // Calculate progress
                    val currentPos = target.resumePosition() ?: 0
                    val player = target.currentPlayer
                    if (player != null) {
                        val duration = player.duration

                        val shouldShowProgress = target.isResumingWorkout()
                        val maxSteps = target.maxSteps

                        // When resuming, the target is the resume point as a percentage of
                        // duration plus maxSteps: currentPos 30000, duration 120000 and maxSteps
                        // 10 give 25 + 10 = 35. Otherwise it is 0, which step 2 passes as soon as
                        // hasPreset is set.
                        target.totalSteps = if (shouldShowProgress) {
                            (currentPos.toDouble() / duration * 100).toInt() + maxSteps
                        } else {
                            0
                        }
                        // The literal 100.0 makes this floating-point division: maxSteps 10 gives
                        // 5.0 per step when resuming, because the step count is doubled, and 10.0
                        // otherwise.
                        target.percentPerStep = 100.0 / (if (target.isResumingWorkout()) maxSteps * 2 else maxSteps)

                        // A missing player counts as 0 buffered; the value is stored on the
                        // activity and compared against maxSteps and totalSteps below.
                        val progressSteps = target.currentPlayer?.bufferedPercentage ?: 0
                        target.progressSteps = progressSteps

                        // Full buffering forces loadingPercent to 100, which is one of the
                        // conditions step 3 needs to start the video.
                        if (progressSteps >= 100) {
                            target.loadingPercent = 100
                            target.updateLoadingProgress(100)
                        }

                        target.updateLoadingProgress()

                        // Debug readout of the buffered percentage
                        target.binding.debugInfo.debugText.text =
                            "total video loaded percent: $progressSteps %"

                        // 1. Initial Buffer Management
                        if (!target.videoStarted && progressSteps >= maxSteps && !target.hasPreset) {
                            // hasPreset lets this block run only once, so a resumed workout seeks
                            // to currentPos only the first time buffering reaches maxSteps.
                            target.hasPreset = true
                            if (target.isResumingWorkout()) {
                                target.currentPlayer?.seekTo(currentPos.toLong())
                            }
                        }

                        // 2. Transitioning from Preloading to Playing
                        if (target.hasPreset && progressSteps >= target.totalSteps && !target.isLoading) {
                            // Set once buffering reaches totalSteps after the preset, for example
                            // 35 in the earlier example, and nothing here sets it back.
                            target.isLoading = true
                        }

                        // 3. Start Video
                        if (target.isLoading && !target.videoStarted && target.loadingPercent >= 100) {
                            if (!target.isResumingWorkout()) {
                                // A fresh workout seeks to position 1 before playing, while a
                                // resumed one keeps the seek made in step 1.
                                target.currentPlayer?.seekTo(1)
                            }
                            target.startPlayback()
                            target.hideLoading()
                        }
                    }
                }

                // Handle UI flow
                target.updateUiState()

                // 4. Hide controls after idle
                if (!target.dialogShown) {
                    if (target.controlsVisible) {
                        // idleSeconds counts calls while the controls are visible: starting at 5,
                        // it takes five calls to reach 0, and the sixth call hides the controls
                        // and resets it to 5. The countdown pauses while dialogShown is true.
                        if (target.idleSeconds == 0) {
                            target.hideControls()
                            target.controlsVisible = false
                            target.idleSeconds = 5
                        } else {
                            target.idleSeconds--
                        }
                    }
                }

                // 5. Exercise Detection Logic
                if (target.isPlaying && target.videoModel != null && target.videoModel?.exercises != null) {
                    if (target.videoModel!!.exercises!!.size > 0) {
                        val exercises = target.videoModel!!.exercises!!
                        val pos = target.currentPlayer?.currentPosition ?: 0L
                        var showingPrev = false

                        // Scanning starts at exerciseIndex, so exercises before it are never
                        // rechecked.
                        for (i in target.exerciseIndex until exercises.size) {
                            val currentEx = exercises[i]
                            val prevEx = target.currentExercise
                            if (prevEx != null) {
                                // currentExercise does not change until the loop breaks, so every
                                // iteration computes the same showingPrev; it is true once the
                                // current exercise has started.
                                showingPrev = prevEx.starts_at < pos
                            }

                            // Exercises that have not started yet are skipped, except when
                            // exerciseIndex is 0. With two or more exercises, exercises[0] then
                            // becomes current at once, nextExercise becomes exercises[1] and
                            // exerciseIndex becomes 1.
                            if (currentEx.starts_at >= pos && target.exerciseIndex != 0) {
                                // Check for upcoming beep sound
                                if (!target.dialogShown) {
                                    val next = target.nextExercise
                                    if (next != null) {
                                        val timeUntilNext = next.starts_at - pos
                                        // The beep fires when the next start is 2301 up to 3599
                                        // ahead. For example, next at 10000 with pos 7000 gives
                                        // 3000 and beeps. dialogShown stops repeats.
                                        if (2301L <= timeUntilNext && timeUntilNext < 3600L) {
                                            if (target.userModel.isAudioNotificationsEnabled) {
                                                target.dialogShown = true
                                                val mediaPlayer = MediaPlayer.create(
                                                    target.baseContext,
                                                    R.raw.exercise_change_beep
                                                )
                                                mediaPlayer.start()
                                                mediaPlayer.setOnCompletionListener(
                                                    PlaybackCompletionListener(
                                                        target
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                continue
                            }

                            // The exercise at this index has become the current one
                            target.currentExercise = currentEx
                            // nextExercise is taken from exerciseIndex + 1 while the index becomes
                            // i + 1; the two match when i equals exerciseIndex. With exerciseIndex
                            // 3 and 6 exercises, next is exercises[4] and the index becomes 4. At
                            // index 5 the index stays 5 and next becomes null.
                            if (target.exerciseIndex + 1 <= exercises.size - 1) {
                                target.nextExercise = exercises[target.exerciseIndex + 1]
                                target.exerciseIndex = i + 1
                            } else {
                                target.exerciseIndex = exercises.size - 1
                                target.nextExercise = null
                            }
                            break
                        }

                        // Update Exercise Name UI
                        if (target.currentExercise != null && !target.noSuitMode && showingPrev) {
                            val exerciseNameInSecondVideo = target.currentExercise?.name
                            target.binding.controls.workoutTitle.text = exerciseNameInSecondVideo.toString()
                        } else {
                            target.binding.controls.workoutTitle.text = ""
                        }

                        // 6. Workout Ending Logic
                        if (target.nextExercise == null) {
                            // Runs on the same call that reaches the last exercise, because that
                            // branch sets nextExercise to null.
                            target.finished2 = true
                            target.stopWorkout()
                            // Reset Progress UI
                            target.binding.intensityProgress.pulseProgressBar.progress = 0
                            target.binding.intensityProgress.pulseProgressBarInactive.progress = 0
                            BaseWorkoutActivity.finishWorkout(target)
                        }
                    }
                }

                // Update progress bar position
                target.currentPlayer?.let { target.updateProgress(it.currentPosition) }
            }
        }
    }
}
