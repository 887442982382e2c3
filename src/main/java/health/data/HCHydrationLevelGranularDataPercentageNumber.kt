/*
 * Holds one hydration level percentage sample for an interval starting at a zoned date-time.
 */
package health.data

import java.time.ZonedDateTime

data class HCHydrationLevelGranularDataPercentageNumber(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val hydrationLevelPercentage: Double
) {
    /**
     * Builds the same ClassName(field=value) text that a data class would produce by default.
     */
    override fun toString(): String =
        "HCHydrationLevelGranularDataPercentageNumber(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, hydrationLevelPercentage=$hydrationLevelPercentage)"
}
