package health.data

/**
 * Database entity per dades granulars de la sessio.
 */
data class CadenceGranularDataRpmEntity(
    @JvmField
    val id: Int,
    
    /** timestamp del intervalo de tiempo en el que se mide la cadencia. */
    @JvmField
    val dateTime: Long,
    
    @JvmField
    val ownerId: String,
    
    /** durada de l'interval en el que es mesura la cadencia. */
    @JvmField
    val intervalDurationSeconds: Int,
    
    /** revolucions per minut (rpm). */
    @JvmField
    val cadenceRpm: Double
)
