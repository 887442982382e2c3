/*
 * Builds a sync registry entry that pairs a health data type with a date, then saves it through
 * the repository.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

class SetSyncDateUseCase(
    val syncRegistryRepository: SyncRegistryRepository
) {
    suspend fun setSyncDate(dataType: HealthDataType, date: LocalDate): Result<Unit> {
        val syncRegistry = SyncRegistry(healthDataType = dataType, localDate = date)
        // The repository's Result is returned as is, so callers see its success or failure
        // unchanged.
        return syncRegistryRepository.saveData(syncRegistry)
    }
}
