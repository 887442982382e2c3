package app.weekly

/** Opens the add-workout dialog for a day of the draft (zero-based day index). */
interface DayAddListener {
    fun showAddWorkoutDialog(day: Int)
}
