/*
 * Constraint controller for the NOT_ROAMING network type: it holds only while connected and not
 * roaming, so a disconnected network or one where isNotRoaming is false violates it; priority is
 * 7.
 */
package app.work.constraints2

import androidx.work.impl.constraints.NetworkState
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkNotRoamingController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val priority = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isViolated(value: NetworkState) =
        !value.isConnected || !value.isNotRoaming

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
