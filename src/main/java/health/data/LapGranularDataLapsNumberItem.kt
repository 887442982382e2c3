/*
 * One lap sample: time, interval length in seconds, and a lap count that defaults to 1.
 */
package health.data

import java.time.ZonedDateTime

data class LapGranularDataLapsNumberItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val laps: Int = 1,
)
