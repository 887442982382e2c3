/*
 * One timestamped saturation reading as a percentage.
 */
package health.data

import java.time.ZonedDateTime

data class SaturationGranularDataPercentageItem (
    val dateTime: ZonedDateTime,
    val saturationPercentage: Double
)
