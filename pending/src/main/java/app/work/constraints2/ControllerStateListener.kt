package app.work.constraints2

import app.work.constraints.ConstraintListener
import app.work.constraints.ControllerState
import kotlinx.coroutines.channels.ProducerScope

class ControllerStateListener<T>(
    private val controller: ConstraintController<T>,
    private val producerScope: ProducerScope<ControllerState>
) : ConstraintListener<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onConstraintChanged(value: T?) {
        if (controller.isViolated(value as T)) {
            // trySend never suspends, so a state the channel cannot take is dropped rather than
            // blocking the tracker callback.
            producerScope.channel.trySend(ControllerState.Constrained(controller.priority))
        } else {
            producerScope.channel.trySend(ControllerState.Unconstrained)
        }

    }

}
