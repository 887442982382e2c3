/*
 * Records meters traveled during one interval starting at dateTime.
 */
package health.data

import java.time.ZonedDateTime

data class TraveledDistanceGranularDataMetersItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val traveledDistanceMeters: Double,
)
