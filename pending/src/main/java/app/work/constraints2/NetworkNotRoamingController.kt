package app.work.constraints2

import app.work.constraints.NetworkCapabilityState
import app.work.core.Logger2
import app.work.core.NetworkType
import app.work.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkNotRoamingController(
    tracker: ConstraintTracker<NetworkCapabilityState>
) : ConstraintController<NetworkCapabilityState>(tracker) {

    override val priority = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    /**
     * Violated when disconnected or roaming; a connected, non-roaming network satisfies it whether
     * validated or not.
     */
    override fun isViolated(value: NetworkCapabilityState) =
        !value.isConnected || !value.isNotRoaming

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
