/*
 * A temperature in Celsius with the type of measurement taken.
 */
package health.data

data class TemperatureItem (
    val temperatureCelsius: Double,
    val measurementType: String
)
