package health.data

/**
 * A row of tb_menstruation_flow_ml_granular_data_number, tied to its body summary by ownerId.
 */
data class MenstruationFlowEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val flowMl: Double
)
