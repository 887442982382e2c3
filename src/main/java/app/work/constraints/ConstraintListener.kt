package app.work.constraints

/**
 * Told each state of a [app.work.trackers.ConstraintTracker]: the current one on registration,
 * then every change.
 */
interface ConstraintListener<T> {
    fun onConstraintChanged(value: T?)
}
