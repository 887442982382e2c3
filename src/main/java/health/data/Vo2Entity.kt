package health.data

/**
 * A row of tb_vo2_granular_data_ml_per_min, tied to its summary or event by ownerId.
 */
data class Vo2Entity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val vo2MlPerMin: Double
)
