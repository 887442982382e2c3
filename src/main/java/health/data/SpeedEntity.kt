package health.data

/** A row of tb_speed_granular_data_meters_per_second, tied to its physical event by ownerId. */
data class SpeedEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val intervalDurationSeconds: Int,
    @JvmField val speedMetersPerSecond: Double,
)
