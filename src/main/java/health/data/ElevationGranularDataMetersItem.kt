/*
 * Data record of a timestamp, interval seconds and elevation change, compared by value.
 */
package health.data

import java.time.ZonedDateTime

public data class ElevationGranularDataMetersItem(
    public val dateTime: ZonedDateTime,
    public val intervalDurationSeconds: Int,
    public val elevationChange: Double,
)
