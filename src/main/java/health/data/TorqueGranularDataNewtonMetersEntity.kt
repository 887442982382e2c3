package health.data

/**
 * Entitat que representa una dada individual de torque (força de rotació).
 */
data class TorqueGranularDataNewtonMetersEntity(
    val id: Int,
    
    /** timestamp del intervalo de tiempo en el que se mide el torque. */
    val dateTime: Long,
    
    val ownerId: String,
    
    /** durada de l'interval en seconds. */
    val intervalDurationSeconds: Int,
    
    /** torque en Newtons-metre (N·m). */
    val torqueNewtonMeters: Double
)
