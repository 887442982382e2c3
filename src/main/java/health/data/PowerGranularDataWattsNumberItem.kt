/*
 * One power reading in watts over an interval that starts at a zoned date-time.
 */
package health.data

import java.time.ZonedDateTime

data class PowerGranularDataWattsNumberItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val powerWatts: Double,
)
