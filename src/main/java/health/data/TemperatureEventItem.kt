/*
 * Holds one temperature event with its source and activity flag. The minimum, average, maximum and
 * delta values and the granular Celsius series are all nullable.
 */
package health.data

import java.time.ZonedDateTime

data class TemperatureEventItem(
    val dateTime: ZonedDateTime,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val temperatureMinimumCelsius: TemperatureValue?,
    val temperatureAvgCelsius: TemperatureValue?,
    val temperatureMaxCelsius: TemperatureValue?,
    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusItem>?,
    val temperatureDeltaCelsius: TemperatureValue?
)
