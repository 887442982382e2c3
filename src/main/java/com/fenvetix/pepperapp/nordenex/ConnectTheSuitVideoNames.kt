package com.fenvetix.pepperapp.nordenex

import app.binding4.WorkoutPlayerBinding

/*
 * The player controls that a tap on the intro video shows again: the three views that
 * VideoProgressUpdater hides once the controls time out.
 */

val WorkoutPlayerBinding.topControls get() = workoutTimeContainer
val WorkoutPlayerBinding.centerControl get() = workoutTime
val WorkoutPlayerBinding.bottomControls get() = seekBarContainer
