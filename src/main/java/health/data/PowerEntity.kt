package health.data

/**
 * A row of tb_power_granular_data_watts_number, tied to its physical event by ownerId.
 */
data class PowerEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val powerWatts: Double
)
