/*
 * Labels a WorkSpec "Periodic" when it is periodic, otherwise "OneTime".
 */
package work

import androidx.work.impl.model.WorkSpec

object WorkSpecTypeLabel : (WorkSpec) -> String {
    override fun invoke(spec: WorkSpec): String =
        if (spec.isPeriodic) "Periodic" else "OneTime"
}
