package databinding

/** The workout video controls (comp_workout_suit_video_ui) under the name BaseWorkoutActivity uses for its content part. */
typealias WorkoutContentBinding = app.binding4.WorkoutPlayerBinding
