package app.work.constraints

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow that listens to all the state changes from controllers represented by passed flows.
 */

class ConstraintFlow(private val flows: Array<Flow<ConstraintsState>>) : Flow<ConstraintsState> {
    /**
     * Combines the latest states and emits the first one that is not `ConstraintsState.ConstraintsMet`,
     * or `ConstraintsState.ConstraintsMet` when there is none.
     */
    override suspend fun collect(collector: FlowCollector<ConstraintsState>) {
        // combine emits only once every flow has emitted. Among the latest states, the earliest
        // flow in the array with a state other than ConstraintsState.ConstraintsMet wins.
        combine(*flows, transform = { state ->
            return@combine state.firstOrNull { state ->
                state != ConstraintsState.ConstraintsMet
            } ?: ConstraintsState.ConstraintsMet
        }).collect(collector)
    }
}
