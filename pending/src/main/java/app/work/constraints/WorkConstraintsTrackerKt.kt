@file:JvmName("WorkConstraintsTrackerKt")

package app.work.constraints

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

val TAG: String = ba.o_2.f("WorkConstraintsTracker")

/**
 * Observes the constraints of the given spec and passes every state change to the listener.
 */
fun WorkConstraintsTracker.listen(
    spec: ka.s_2,
    dispatcher: CoroutineDispatcher,
    listener: d_2
): CompletableJob {
    // The returned Job is the parent of the launched coroutine, so cancelling it stops collection
    // and listener calls.
    val workJob = Job()
    CoroutineScope(dispatcher + workJob).launch {
        // Only trackers for which b(spec) holds are observed. Their order is kept, which decides
        // which state ConstraintFlow reports first.
        val states = this@listen.constraintTrackers
            .filter { tracker -> tracker.b(spec) }
            .map<ha.d_2<*>, Flow<b_2>> { controller ->
                ln.b_2(
                    ha.c_2(controller, null),
                    EmptyCoroutineContext,
                    -2,
                    BufferOverflow.SUSPEND
                )
            }
            .toTypedArray()
        val constraintFlow = ln.g_2.a(ConstraintFlow(states))
        // Suspends until the flow ends or workJob is cancelled. Each state reaches listener.e
        // together with this spec.
        constraintFlow.collect(SpecListener(listener, spec))
    }
    return workJob
}

private class SpecListener(
    private val listener: d_2,
    private val spec: ka.s_2
) : FlowCollector<b_2> {
    override suspend fun emit(value: b_2) {
        listener.e(spec, value)
    }

}
