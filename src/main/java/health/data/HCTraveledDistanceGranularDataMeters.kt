/*
 * One distance sample: its start time, how many seconds it covers, and the metres travelled.
 */
package health.data

import java.time.ZonedDateTime

data class HCTraveledDistanceGranularDataMeters(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val traveledDistanceMeters: Double
)
