package health.data

/**
 * A row of tb_vo2_granular_data_ml_per_min, tied to its summary or event by ownerId.
 */
data class Vo2Entity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val vo2MlPerMin: Double
)
