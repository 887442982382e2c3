/*
 * Deletes sync registry data for today minus the retention period and passes the repository's
 * Result back unchanged.
 */
package health.data

import java.time.LocalDate

class DeleteOutdatedSyncRegistriesUseCase(
    private val syncRegistryRepository: SyncRegistryRepository,
) {
    suspend fun deleteOutdatedSyncRegistries(): Result<Unit> {
        val localDate = LocalDate.now().minus(SyncRegistryRetention.PERIOD)
        return syncRegistryRepository.deleteDataForDate(localDate)
    }
}
