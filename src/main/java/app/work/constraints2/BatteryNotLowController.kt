/*
 * Constraint controller for work that requires battery not low: a false tracker value violates it
 * and is reported with the battery-not-low stop reason.
 */
package app.work.constraints2

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    override val priority = WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW

    override fun isConstrained(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()

    override fun isViolated(value: Boolean) = !value
}
