/*
 * Wraps one sleep data object as the sleep summary payload.
 */
package health.data

data class HCSleepSummary(
    val sleepRelatedData: HCSleepSummaryData
)
