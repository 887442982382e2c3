package app.work.trackers

import androidx.work.Logger
import app.work.constraints.ConstraintListener

val TAG: String = Logger.tagWithPrefix("ConstraintTracker")

/**
 * Tracks one system state for the constraint controllers: the listeners registered under [lock],
 * the last state read, and the start and stop of the system tracking.
 */
abstract class ConstraintTracker<T> {
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintListener<T>>()
    var currentState: T? = null

    abstract fun readSystemState(): T

    abstract fun startTracking()

    abstract fun stopTracking()
}
