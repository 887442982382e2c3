package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

/**
 * Tells the auto-sync whether [HealthDataType] of a day was already synced (a registry exists:
 * [HealthDataQuery.DayQuery]) or must be synced ([HealthDataQuery.SummaryQuery]).
 */
class GetAutoSyncStatusUseCase(
    private val syncRegistryRepository: SyncRegistryRepository,
) {
    suspend fun getAutoSyncStatus(
        healthDataType: HealthDataType,
        localDate: LocalDate,
    ): Result<HealthDataQuery> =
        syncRegistryRepository.readData(healthDataType, localDate).map { registry ->
            if (registry != null) HealthDataQuery.DayQuery(healthDataType, localDate)
            else HealthDataQuery.SummaryQuery(healthDataType, localDate)
        }
}
