/*
 * One timestamped active-steps sample; the duration and step count both default to zero.
 */
package health.data

import java.time.ZonedDateTime

data class HCActiveStepsGranularDataStepsPerHr(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int = 0,
    val steps: Int = 0
)
