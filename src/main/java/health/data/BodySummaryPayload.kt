/*
 * Wraps a single HCBodySummaryData value as the summary's only property.
 */
package health.data

data class HCBodySummary(
    val bodyData: HCBodySummaryData,
)
