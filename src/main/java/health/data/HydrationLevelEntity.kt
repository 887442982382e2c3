package health.data

/** A row of tb_hydration_level_granular_data_percentage_number, tied to its summary or event by ownerId. The generated DAO code reads the fields directly. */
data class HydrationLevelEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val intervalDurationSeconds: Int,
    @JvmField val hydrationLevelPercentage: Double,
)
