package suitcontrol

/** The suit-control activity under the name DeviceModeFinishListener's creator casts to. */
typealias SuitControlActivity = com.fenvetix.pepperapp.workout.SuitControlBaseActivity
