package health.data

/**
 * Ties a dataType to a date that is held as a Long.
 */
data class SyncRegistryDbModel(
    val id: Int,
    val dataType: String,
    val date: Long,
)
