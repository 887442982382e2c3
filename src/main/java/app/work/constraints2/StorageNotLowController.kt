/*
 * Constraint controller for work that requires storage not low: a false tracker value violates it,
 * reported with priority 9.
 */
package app.work.constraints2

import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

class StorageNotLowController(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {

    override val priority = 9

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiresStorageNotLow()

    override fun isViolated(value: Boolean) = !value
}
