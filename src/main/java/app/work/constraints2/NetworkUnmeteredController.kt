/*
 * Constraint controller for unmetered network work: it is violated when the network is
 * disconnected or metered, with priority 7.
 */
package app.work.constraints2

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class NetworkUnmeteredController(
    tracker: ConstraintTracker<NetworkState>
) : ConstraintController<NetworkState>(tracker) {

    override val priority = 7

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType
        // TEMPORARILY_UNMETERED counts as this constraint only on API 30 (R) and later; on older
        // versions such a spec is not matched here.
        return networkType == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        networkType == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isViolated(value: NetworkState) =
        !value.isConnected || value.isMetered
}
