/*
 * One heart rate sample: a timestamp and beats per minute.
 */
package health.data

import java.time.ZonedDateTime

data class HrGranularDataBpmItem(
    val dateTime: ZonedDateTime,
    val hrBpm: Int
)
