/*
 * Constraint controller for work that requires charging: a false tracker value, meaning not
 * charging, violates it and is reported with the charging stop reason.
 */
package app.work.constraints2

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import app.work.trackers.BatteryTracker

class BatteryChargingController(tracker: BatteryTracker) :
    ConstraintController<Boolean>(tracker) {

    override val priority = WorkInfo.STOP_REASON_CONSTRAINT_CHARGING

    override fun isConstrained(workSpec: WorkSpec) = workSpec.constraints.requiresCharging()

    override fun isViolated(value: Boolean) = !value
}
