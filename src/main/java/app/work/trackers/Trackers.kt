package app.work.trackers

import androidx.work.impl.constraints.NetworkState

/**
 * The trackers the constraint controllers are built on.
 */
class Trackers(
    val batteryChargingTracker: BatteryTracker,
    val batteryNotLowTracker: ConstraintTracker<Boolean>,
    val networkStateTracker: ConstraintTracker<NetworkState>,
    val storageNotLowTracker: ConstraintTracker<Boolean>
)
