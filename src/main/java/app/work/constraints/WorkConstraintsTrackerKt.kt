@file:JvmName("WorkConstraintsTrackerKt")

package app.work.constraints

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.work.constraints2.ConstraintController
import app.work.constraints2.controllerTrackingCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Observes the constraints of the given spec and passes every state change to the listener.
 */
fun WorkConstraintsTracker.listen(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: OnConstraintsStateChangedListener
): CompletableJob {
    // The returned Job is the parent of the launched coroutine, so cancelling it stops collection
    // and listener calls.
    val workJob = Job()
    CoroutineScope(dispatcher + workJob).launch {
        // Only trackers for which isConstrained(spec) holds are observed. Their order is kept, which decides
        // which state ConstraintFlow reports first.
        val states = this@listen.constraintTrackers
            .filter { tracker -> tracker.isConstrained(spec) }
            .map<ConstraintController<*>, Flow<ConstraintsState>> { controller ->
                callbackFlow { controllerTrackingCoroutine(controller) }
            }
            .toTypedArray()
        val constraintFlow = ConstraintFlow(states).distinctUntilChanged()
        // Suspends until the flow ends or workJob is cancelled. Each state reaches
        // listener.onConstraintsStateChanged together with this spec.
        constraintFlow.collect(SpecListener(listener, spec))
    }
    return workJob
}

private class SpecListener(
    private val listener: OnConstraintsStateChangedListener,
    private val spec: WorkSpec
) : FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        listener.onConstraintsStateChanged(spec, value)
    }

}
