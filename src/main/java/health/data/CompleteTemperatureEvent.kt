/*
 * Pairs a temperature event entity with its granular Celsius samples.
 */
package health.data

import java.util.ArrayList

data class CompleteTemperatureEvent(
    val temperatureEvent: TemperatureEventEntity,
    val temperatureGranularDataCelsius: ArrayList<TemperatureGranularDataCelsiusEntity>
)
