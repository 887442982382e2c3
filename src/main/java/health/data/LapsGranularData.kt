/*
 * One timestamped laps sample; duration defaults to zero and laps to one.
 */
package health.data

import java.time.ZonedDateTime

data class HCLapGranularDataLapsNumber(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int = 0,
    val laps: Int = 1,
)
