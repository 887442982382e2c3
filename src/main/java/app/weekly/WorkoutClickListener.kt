package app.weekly

/** Removes the workout at workoutIndex from the day at index (both zero-based). */
interface WorkoutClickListener {
    fun removeWorkout(index: Int, workoutIndex: Int)
}
