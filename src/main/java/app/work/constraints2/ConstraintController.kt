package app.work.constraints2

import androidx.work.impl.model.WorkSpec
import app.work.trackers.ConstraintTracker

/**
 * Base for one constraint kind: decides which work specs it applies to and whether a tracked value
 * violates it.
 */
abstract class ConstraintController<T>(
    val tracker: ConstraintTracker<T>
) {

    /**
     * @return the priority of this controller.  See [ConstraintsState.ConstraintsNotMet.reason]
     */
    abstract val priority: Int

    /**
     * Does this [WorkSpec] have constraints that this controller tracks?
     */
    abstract fun isConstrained(workSpec: WorkSpec): Boolean

    /**
     * Is the constraint represented by this controller violated by the [value]?
     */
    abstract fun isViolated(value: T): Boolean
}
