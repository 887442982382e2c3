package health.data

/** A row of tb_snoring_granular_data_snores, tied to its summary or event by ownerId. The generated DAO code reads the fields directly. */
data class SnoringGranularDataEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val intervalDurationSeconds: Int,
    @JvmField val snoringEventsCountNumber: Int,
)
