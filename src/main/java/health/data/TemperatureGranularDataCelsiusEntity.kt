package health.data

/**
 * Ties one Celsius reading to ownerId, with measurementType kept as free text.
 */
data class TemperatureGranularDataCelsiusEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val temperatureCelsius: Double,
    val measurementType: String
)
