package app.work.constraints2

import app.work.constraints.NetworkCapabilityState
import app.work.core.NetworkType
import app.work.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkConnectedController(
    tracker: ConstraintTracker<NetworkCapabilityState>
) : ConstraintController<NetworkCapabilityState>(tracker) {

    override val priority: Int = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

    /**
     * Connected but unvalidated networks count as violated, so both conditions must hold for work
     * to run.
     */
    override fun isViolated(value: NetworkCapabilityState) =
        !value.isConnected || !value.isValidated
}
