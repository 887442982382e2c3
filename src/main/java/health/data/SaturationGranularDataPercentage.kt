/*
 * Holds one oxygen saturation reading whose timestamp is required.
 */
package health.data

import java.time.ZonedDateTime

data class HCSaturationGranularDataPercentage(
    val dateTime: ZonedDateTime,
    val saturationPercentage: Double,
)
