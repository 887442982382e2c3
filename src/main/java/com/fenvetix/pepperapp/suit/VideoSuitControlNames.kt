package com.fenvetix.pepperapp.suit

import app.binding4.DevSuitOptionsBinding
import app.binding4.PulseProgressBinding
import app.binding4.SuitPresetControlsBinding
import app.binding4.WorkoutPlayerBinding

/*
 * The names WorkoutSuitConfigurationActivity reads for the views of video_suit_control, which its
 * header (comp_workout_suit_video_ui), body (comp_suit_pulse_progress) and footer
 * (comp_suit_configuration) bindings hold under their layout names.
 */

/** pauseContainer: back pauses the session, as the pause button does. */
val WorkoutPlayerBinding.backButton get() = pauseContainer
/** tvWorkoutTime */
val WorkoutPlayerBinding.helpButton get() = workoutTime
/** btnSuitControl, which opens the suit controls this screen already shows. */
val WorkoutPlayerBinding.menuButton get() = btnSuitControl
val WorkoutPlayerBinding.titleText get() = workoutTitle
val WorkoutPlayerBinding.subtitleText get() = workoutSubtitle

/** The impulse bars: the first part of a cycle fills the left one, the rest the right one. */
val PulseProgressBinding.suitControls get() = root
val PulseProgressBinding.leftProgress get() = pulseProgressBar
val PulseProgressBinding.rightProgress get() = pulseProgressBarInactive

val DevSuitOptionsBinding.loadPresetBinding: SuitPresetControlsBinding? get() = componentSuitPresetControls
val DevSuitOptionsBinding.presetGroup get() = root
/** The front and back suit figures, side by side. */
val DevSuitOptionsBinding.leftButton get() = ffSuitFrontWrapper
val DevSuitOptionsBinding.rightButton get() = ffSuitBackWrapper

/** The load-preset button (tvSuitConfigOnlyLoadPreset), the part of the card that is shown and filled. */
val SuitPresetControlsBinding.root get() = tvSuitConfigOnlyLoadPreset
