/*
 * Constraint controller for work that requires a METERED network: a state that is disconnected or
 * not metered violates it, so an unmetered connection does not satisfy it; priority is 7.
 */
package app.work.constraints2

import androidx.work.impl.constraints.NetworkState
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkMeteredController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val priority = 7

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.METERED

    override fun isViolated(value: NetworkState) =
        !value.isConnected || !value.isMetered

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
