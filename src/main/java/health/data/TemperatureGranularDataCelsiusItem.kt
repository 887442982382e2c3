/*
 * One timestamped temperature reading in Celsius, tagged with a measurement type string.
 */
package health.data

import java.time.ZonedDateTime

data class TemperatureGranularDataCelsiusItem (
    val dateTime: ZonedDateTime,
    val temperatureCelsius: Double,
    val measurementType: String
)
