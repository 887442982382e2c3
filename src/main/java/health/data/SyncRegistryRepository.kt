package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

/**
 * The days already synced per data type (tb_sync_registries).
 */
interface SyncRegistryRepository {
    suspend fun saveData(syncRegistry: SyncRegistry): Result<Unit>

    /** Deletes the registries older than [date]. */
    suspend fun deleteDataForDate(date: LocalDate): Result<Unit>

    suspend fun readData(type: HealthDataType, date: LocalDate): Result<SyncRegistry?>
}
