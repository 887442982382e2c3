package health.data

/**
 * Entitat que representa una dada individual de torque (força de rotació).
 */
data class TorqueGranularDataNewtonMetersEntity(
    @JvmField
    val id: Int,
    
    /** timestamp del intervalo de tiempo en el que se mide el torque. */
    @JvmField
    val dateTime: Long,
    
    @JvmField
    val ownerId: String,
    
    /** durada de l'interval en seconds. */
    @JvmField
    val intervalDurationSeconds: Int,
    
    /** torque en Newtons-metre (N·m). */
    @JvmField
    val torqueNewtonMeters: Double
)
