package health.data

/**
 * A row of tb_power_granular_data_watts_number, tied to its physical event by ownerId.
 */
data class PowerEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val powerWatts: Double
)
