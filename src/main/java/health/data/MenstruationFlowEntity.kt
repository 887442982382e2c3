package health.data

/**
 * A row of tb_menstruation_flow_ml_granular_data_number, tied to its body summary by ownerId.
 */
data class MenstruationFlowEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val flowMl: Double
)
