/*
 * A single breathing rate reading at a zoned time; toString uses the
 * HCBreathingGranularDataBreathsPerMin label.
 */
package health.data

import java.time.ZonedDateTime

data class BreathingRateSample(
    val dateTime: ZonedDateTime,
    val breathsPerMin: Double
) {
    override fun toString(): String =
        "HCBreathingGranularDataBreathsPerMin(dateTime=$dateTime, breathsPerMin=$breathsPerMin)"
}
