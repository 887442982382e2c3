package app.binding4

import android.view.View

/*
 * The names WorkoutVideoActivity reads for views that the bindings of activity_workout_video hold
 * under their layout names.
 */

/** tvWorkoutTime */
val WorkoutPlayerBinding.tvRemainingTime get() = workoutTime
val WorkoutPlayerBinding.btnPause: View get() = pauseContainer
/** ivSoundControl */
val WorkoutPlayerBinding.btnSoundControl get() = soundIcon
val WorkoutPlayerBinding.castButtonContainer get() = castContainer
val WorkoutPlayerBinding.mediaRouteButton get() = castButton
val WorkoutPlayerBinding.seekerContainer get() = seekBarContainer
val WorkoutPlayerBinding.seekBar get() = videoSeekBar
/** The title, subtitle, time and next-exercise labels. */
val WorkoutPlayerBinding.exerciseInfo get() = workoutTimeContainer
val WorkoutPlayerBinding.partyUsers get() = participantsCount
val WorkoutPlayerBinding.partyIndicator get() = participantsIcon

/** The first bar of an impulse cycle (its warm-up part) and the second (its work part). */
val PulseProgressBinding.warmupProgress get() = pulseProgressBar
val PulseProgressBinding.workoutProgress get() = pulseProgressBarInactive
val PulseProgressBinding.suitOnlyIndicator get() = root

val DevSuitOptionsBinding.suitControlPanel get() = root
/** The front and back suit figures, side by side. */
val DevSuitOptionsBinding.startPanel get() = ffSuitFrontWrapper
val DevSuitOptionsBinding.endPanel get() = ffSuitBackWrapper
val DevSuitOptionsBinding.presetConfig get() = componentSuitPresetControls
val SuitPresetControlsBinding.loadPresetButton get() = tvSuitConfigOnlyLoadPreset
