/*
 * Keeps one controller's listener registered on its shared tracker for as long as the producer
 * stays open. The tracker is started only when the first listener joins and stopped when the last
 * one leaves, both under tracker.lock so concurrent producers agree on the count.
 */
package app.work.constraints2

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.Logger
import app.work.trackers.TAG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<ConstraintsState>.controllerTrackingCoroutine(controller: ConstraintController<T>) {
    val listener = ControllerStateListener(controller, this)
    val tracker = controller.tracker
    synchronized(tracker.lock) {
        if (tracker.listeners.add(listener)) {
            if (tracker.listeners.size == 1) {
                // Only the first listener reads the system state, before startTracking, so a value
                // exists to report at once.
                tracker.currentState = tracker.readSystemState()
                Logger.get().debug(
                    TAG,
                    "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                )
                tracker.startTracking()
            }
            // Each newly added listener gets the current state immediately, so the flow emits
            // without waiting for a change.
            listener.onConstraintChanged(tracker.currentState)
        }
    }
    // awaitClose suspends until the channel closes or the collector cancels, and only then
    // unregisters the listener.
    awaitClose {
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }

    }
}
