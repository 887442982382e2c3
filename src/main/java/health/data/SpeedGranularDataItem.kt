/*
 * Immutable speed sample for an interval starting at dateTime.
 */
package health.data

import java.time.ZonedDateTime

/**
 * Uses SI units: meters per second (m/s).
 */
data class SpeedGranularDataItem(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val speedMetersPerSecond: Double,
) {
    /**
     * Replaces the data-class default, so output shows the name
     * SpeedGranularDataMetersPerSecondItem.
     */
    override fun toString(): String =
        "SpeedGranularDataMetersPerSecondItem(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, speedMetersPerSecond=$speedMetersPerSecond)"
}
