package health.data

/**
 * Temperatures are kept as nullable strings, so parse them before any comparison.
 */
data class TemperatureEventEntity(
        val id: String,
        val dateTime: Long,
        val userID: String,
        val sourceOfData: String,
        val wasTheUserUnderPhysicalActivity: Boolean,
        val temperatureMinimumCelsius: String?,
        val temperatureAvgCelsius: String?,
        val temperatureMaxCelsius: String?,
        val temperatureDeltaCelsius: String?
)
