package app.work.constraints2

import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    override val priority = 6

    override fun isConstrained(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()

    /**
     * Violated exactly when the tracker reports false; true means the requirement holds.
     */
    override fun isViolated(value: Boolean) = !value
}
