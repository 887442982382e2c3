/*
 * One steps sample: start time, interval length in seconds, and step count.
 */
package health.data

import java.time.ZonedDateTime

data class HCStepsGranularDataStepsPerMin(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val steps: Int,
)
