package health.data

/** A row of tb_floors_climbed_granular_data_floors, tied to its physical summary or event by ownerId. */
data class FloorsClimbedEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val intervalDurationSeconds: Int,
    @JvmField val floorsClimbed: Double,
)
