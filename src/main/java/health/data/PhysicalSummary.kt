/*
 * Wraps the daily activity summary; toString keeps the HCPhysicalSummary label.
 */
package health.data

data class PhysicalSummary (
    val dailyActivityRelatedData: HCPhysicalSummaryActivity
) {
    override fun toString(): String = "HCPhysicalSummary(dailyActivityRelatedData=$dailyActivityRelatedData)"
}
