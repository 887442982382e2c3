/*
 * Constraint controller for the CONNECTED network type: the constraint is violated unless the
 * network is both connected and validated, and is reported with priority 7.
 */
package app.work.constraints2

import androidx.work.impl.constraints.NetworkState
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkConnectedController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val priority: Int = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

    override fun isViolated(value: NetworkState) =
        !value.isConnected || !value.isValidated
}
