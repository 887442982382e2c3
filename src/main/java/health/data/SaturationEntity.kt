package health.data

/** A row of tb_saturation_granular_data_percentage, tied to its summary or event by ownerId. The generated DAO code reads the fields directly. */
data class SaturationEntity(
    @JvmField val id: Int,
    @JvmField val dateTime: Long,
    @JvmField val ownerId: String,
    @JvmField val saturationPercentage: Double,
)
