package app.binding4

/*
 * The names WorkoutSuitOnlyActivity reads for views that the bindings of
 * act_home_suit_workout_suit_only hold under their layout names.
 */

/** The time container beside the remaining time. */
val WorkoutPlayerBinding.remainingTimeIcon get() = workoutTimeContainer
val WorkoutPlayerBinding.partyUsersLabel get() = participantsIcon
val WorkoutPlayerBinding.partyUsersList get() = participantsCount
/** The sound and cast controls, which a suit-only workout hides. */
val WorkoutPlayerBinding.infoActionStart get() = soundContainer
val WorkoutPlayerBinding.infoActionEnd get() = castContainer

/** The bar of an impulse cycle's first part (up to 4400 ms) and of its second part. */
val PulseProgressBinding.progressLow get() = pulseProgressBar
val PulseProgressBinding.progressHigh get() = pulseProgressBarInactive
val PulseProgressBinding.extraPanel get() = root

val SuitPresetControlsBinding.layoutPreset get() = tvSuitConfigOnlyLoadPreset
