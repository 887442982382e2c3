package health.data

/**
 * Database entity per dades granulars de la sessio.
 */
data class CadenceGranularDataRpmEntity(
    val id: Int,
    
    /** timestamp del intervalo de tiempo en el que se mide la cadencia. */
    val dateTime: Long,
    
    val ownerId: String,
    
    /** durada de l'interval en el que es mesura la cadencia. */
    val intervalDurationSeconds: Int,
    
    /** revolucions per minut (rpm). */
    val cadenceRpm: Double
)
