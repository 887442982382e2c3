/*
 * Describes one temperature event for a user and a data source, with its temperature statistics
 * stored as nullable strings.
 */
package health.data

data class TemperatureEventEntity(
        @JvmField
        val id: String,
        @JvmField
        val dateTime: Long,
        @JvmField
        val userID: String,
        @JvmField
        val sourceOfData: String,
        @JvmField
        val wasTheUserUnderPhysicalActivity: Boolean,
        @JvmField
        val temperatureMinimumCelsius: String?,
        @JvmField
        val temperatureAvgCelsius: String?,
        @JvmField
        val temperatureMaxCelsius: String?,
        @JvmField
        val temperatureDeltaCelsius: String?
)
