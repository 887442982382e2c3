/*
 * Holds one Celsius temperature reading of an owner, with a numeric dateTime and a measurement
 * type label.
 */
package health.data

data class TemperatureGranularDataCelsiusEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val temperatureCelsius: Double,
    @JvmField
    val measurementType: String
)
