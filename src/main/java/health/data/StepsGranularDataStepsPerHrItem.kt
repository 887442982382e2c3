/*
 * Holds the step count for one interval that starts at a zoned time.
 */
package health.data

import java.time.ZonedDateTime

data class StepsGranularDataStepsPerHrItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val steps: Int
)
