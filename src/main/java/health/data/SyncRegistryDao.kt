package health.data

/**
 * Room DAO of tb_sync_registries (implemented by app.binding4.RegistryDao).
 */
interface SyncRegistryDao {
    /** Deletes the registries whose date (epoch day) is before [timestamp]. */
    suspend fun queryByTimestamp(timestamp: Long)

    suspend fun findByTypeAndDate(dataType: String, date: Long): SyncRegistryDbModel?

    suspend fun insertRegistry(data: SyncRegistryDbModel)
}
