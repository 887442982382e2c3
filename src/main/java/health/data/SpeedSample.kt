/*
 * Records an average speed over an interval that starts at a zoned time and lasts
 * intervalDurationSeconds. Equality and hashing use all three fields.
 */
package health.data

import java.time.ZonedDateTime

/**
 * Represents a single speed sample with timestamp, duration, and speed value.
 */
class SpeedSample(
    val dateTime: ZonedDateTime,
    val intervalDurationSeconds: Int,
    val speedMetersPerSecond: Double
) {

    override fun toString(): String {
        return "HCSpeedGranularDataMetersPerSecond(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, speedMetersPerSecond=$speedMetersPerSecond)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedSample) return false

        if (dateTime != other.dateTime) return false
        if (intervalDurationSeconds != other.intervalDurationSeconds) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal samples hash alike.
        if (speedMetersPerSecond.compareTo(other.speedMetersPerSecond) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        // The Int duration is added as it is, because an Int is its own hash.
        result = 31 * result + intervalDurationSeconds
        result = 31 * result + speedMetersPerSecond.hashCode()
        return result
    }
}
