package databinding

/** The workout video controls (comp_workout_suit_video_ui) under the name BaseWorkoutActivity uses for its overlay part. */
typealias WorkoutOverlayBinding = app.binding4.WorkoutPlayerBinding
