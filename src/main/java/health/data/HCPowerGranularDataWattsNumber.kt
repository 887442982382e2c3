/*
 * One power reading in watts over an interval, with an optional timestamp.
 */
package health.data

import java.time.ZonedDateTime

data class  HCPowerGranularDataWattsNumber (
    val dateTime: ZonedDateTime?,
    val intervalDurationSeconds: Int,
    val powerWatts: Double
)
