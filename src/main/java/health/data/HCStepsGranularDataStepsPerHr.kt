/*
 * Holds the step count for one interval that starts at dateTime and lasts intervalDurationSeconds.
 */
package health.data

import java.time.ZonedDateTime

data class HCStepsGranularDataStepsPerHr(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val steps: Int
)
