/*
 * Data record of a timestamp, interval seconds and hydrationAmountMl, compared by value.
 */
package health.data

import java.time.ZonedDateTime

public data class HydrationAmountGranularDataMlNumberItem(
    public val dateTime: ZonedDateTime,
    public val intervalDurationSeconds: Int,
    public val hydrationAmountMl: Double,
)
