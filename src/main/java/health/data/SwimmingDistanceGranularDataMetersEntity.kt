package health.data

/**
 * Representa la dada de la distància de natació (en metres) per a un intèrval de temps específic.
 */
data class SwimmingDistanceGranularDataMetersEntity(
    @JvmField
    val id: Int,
    
    /**
     * Timestamp (temps absolut) del punt de mostreig.
     */
    @JvmField
    val dateTime: Long,
    
    /** Identificador del propietari de les dades. */
    @JvmField
    val ownerId: String,
    
    /** Durada de l'interval en segons. */
    @JvmField
    val intervalDurationSeconds: Int,
    
    /**
     * Distància recorreguda durant aquest intèrval de temps (en metres).
     */
    @JvmField
    val swimmingDistanceMeters: Double
)
