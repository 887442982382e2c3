package app.work.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import app.work.constraints2.BatteryChargingController
import app.work.constraints2.BatteryNotLowController
import app.work.constraints2.ConstraintController
import app.work.constraints2.NetworkConnectedController
import app.work.constraints2.NetworkMeteredController
import app.work.constraints2.NetworkNotRoamingController
import app.work.constraints2.NetworkUnmeteredController
import app.work.constraints2.StorageNotLowController
import app.work.trackers.Trackers

/**
 * Keeps track of the constraint controllers and tells via [areConstraintsMet] whether a work spec
 * is constrained.
 */
class WorkConstraintsTracker constructor(trackers: Trackers) {

    val constraintTrackers: List<ConstraintController<*>>
    
    init {
        val netTracker = trackers.networkStateTracker
        // The last four controllers all wrap the same trackers.networkStateTracker instance. The list order is the
        // order in which listen() combines their states.
        constraintTrackers =  listOf(
            BatteryChargingController(trackers.batteryChargingTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(netTracker),
            NetworkUnmeteredController(netTracker),
            NetworkNotRoamingController(netTracker),
            NetworkMeteredController(netTracker),
        )
    }

    // Returns true if the work is unconstrained.
    @Suppress("UNCHECKED_CAST")
    fun areConstraintsMet(spec: WorkSpec): Boolean {
        // A tracker counts only when isConstrained(spec) holds and isViolated on its current system
        // state is true. The cast lets that value pass to isViolated.
        val controllers = constraintTrackers.filter { it.isConstrained(spec) && (it as ConstraintController<Any?>).isViolated(it.tracker.readSystemState()) }
        if (controllers.isNotEmpty()) {
            Logger.get().debug(
                TAG, "Work ${spec.id} constrained by " +
                        controllers.joinToString(transform = { it::class.java.simpleName }))
        }
        // True when no tracker matched, including when isConstrained(spec) is false for every tracker.
        return controllers.isEmpty()
    }
}
