package app.work.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow that listens to all the state changes from controllers represented by passed flows.
 */

class ConstraintFlow(private val flows: Array<Flow<b_2>>) : Flow<b_2> {
    /**
     * Combines the latest states and emits the first one that is not `b_2.a_2.a`,
     * or `b_2.a_2.a` when there is none.
     */
    override suspend fun collect(collector: FlowCollector<b_2>) {
        // combine emits only once every flow has emitted. Among the latest states, the earliest
        // flow in the array with a state other than b_2.a_2.a wins.
        combine(*flows, transform = { state ->
            return@combine state.firstOrNull { state ->
                state != b_2.a_2.a
            } ?: b_2.a_2.a
        }).collect(collector)
    }
}
