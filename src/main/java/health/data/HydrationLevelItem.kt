/*
 * One timestamped hydration percentage covering an interval given in whole seconds.
 */
package health.data

import java.time.ZonedDateTime

data class HydrationLevelItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val hydrationLevelPercentage: Double
) {
    /**
     * The printed label and field names differ from this class name.
     */
    override fun toString(): String =
        "HydrationLevelGranularDataPercentageNumberItem(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, hydrationLevelPercentage=$hydrationLevelPercentage)"
}
