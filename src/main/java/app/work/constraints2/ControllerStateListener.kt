/*
 * Turns each tracker value into a ConstraintsState on the producer's channel, sending
 * ConstraintsNotMet with the controller's priority when the value violates the constraint and
 * ConstraintsMet otherwise.
 */
package app.work.constraints2

import app.work.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope

class ControllerStateListener<T>(
    private val controller: ConstraintController<T>,
    private val producerScope: ProducerScope<ConstraintsState>
) : ConstraintListener<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onConstraintChanged(value: T?) {
        if (controller.isViolated(value as T)) {
            // trySend never suspends; if the channel cannot take the element, this state is not
            // delivered.
            producerScope.channel.trySend(ConstraintsState.ConstraintsNotMet(controller.priority))
        } else {
            producerScope.channel.trySend(ConstraintsState.ConstraintsMet)
        }

    }

}
