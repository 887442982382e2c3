/*
 * Holds the swimming distance in meters covered during one interval that starts at dateTime.
 */
package health.data

import java.time.ZonedDateTime

data class HCSwimmingDistanceGranularDataMeters(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val swimmingDistanceMeters: Double
)
