/*
 * One position sample: time, interval length in seconds, and latitude and longitude in degrees.
 */
package health.data

import java.time.ZonedDateTime

data class PositionGranularDataLatLngDegItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val lat: Double,
    val lng: Double,
)
