package mapping

import health.data.HCTemperature
import health.data.TemperatureItem

/**
 * Maps a temperature read from Health Connect to the item that is uploaded.
 */
object HashCombiner {
    fun toTemperatureItem(temperature: HCTemperature): TemperatureItem =
        TemperatureItem(temperature.temperatureCelsius, temperature.measurementType)
}
