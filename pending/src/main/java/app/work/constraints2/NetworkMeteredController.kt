package app.work.constraints2

import app.work.constraints.NetworkCapabilityState
import app.work.core.Logger2
import app.work.core.NetworkType
import app.work.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkMeteredController(
    tracker: ConstraintTracker<NetworkCapabilityState>
) : ConstraintController<NetworkCapabilityState>(tracker) {

    override val priority = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.METERED

    /**
     * Violated when disconnected or when the network is unmetered; this requires a metered
     * connection, not merely any connection.
     */
    override fun isViolated(value: NetworkCapabilityState) =
        !value.isConnected || !value.isMetered

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
