package health.data

/**
 * Representa la dada de la distància de natació (en metres) per a un intèrval de temps específic.
 */
data class SwimmingDistanceGranularDataMetersEntity(
    val id: Int,
    
    /**
     * Timestamp (temps absolut) del punt de mostreig.
     */
    val dateTime: Long,
    
    /** Identificador del propietari de les dades. */
    val ownerId: String,
    
    /** Durada de l'interval en segons. */
    val intervalDurationSeconds: Int,
    
    /**
     * Distància recorreguda durant aquest intèrval de temps (en metres).
     */
    val swimmingDistanceMeters: Double
)
