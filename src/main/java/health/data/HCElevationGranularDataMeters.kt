/*
 * Holds one elevation sample: its start time, its interval length in seconds, and the elevation
 * change.
 */
package health.data

import java.time.ZonedDateTime

data class HCElevationGranularDataMeters(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val elevationChange: Double,
)
