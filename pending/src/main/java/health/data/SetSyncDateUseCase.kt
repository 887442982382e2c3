package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

class SetSyncDateUseCase(
    val syncRegistryRepository: HealthDataRemoteSource
) {
    /**
     * Returns the source's Result as is, so callers must check it for failure.
     */
    suspend fun setSyncDate(type: HealthDataType, date: LocalDate): Result<Unit> {
        val syncRegistry = SyncRegistry(type = type, lastSyncDate = date)
        return syncRegistryRepository.saveData(syncRegistry)
    }
}
