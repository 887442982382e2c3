/*
 * Three suspend extensions on RookSummaryManager handle body, physical and sleep summaries, and
 * all follow the same path. Each asks GetAutoSyncStatusUseCase for the status of its data type on
 * the given date, then acts on the returned HealthDataQuery. A DayQuery only logs that the date is
 * already synced. A SummaryQuery runs the matching sync call for the query's date and logs success
 * or failure. Any other query kind does nothing, and so does a failed status lookup. Each returns
 * Unit, so sync outcomes surface only in the log.
 */
package health.data

import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate
import logging.SdkLogger

 /**
  * Checks the body summary status for localDate and syncs it only when the use case answers with a
  * SummaryQuery.
  */
 suspend fun RookSummaryManager.autoSyncBodySummary(getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase, localDate: LocalDate) {

        // Only the success branch is handled; if the status lookup fails, nothing is logged or
        // synced.
        getAutoSyncStatusUseCase.getAutoSyncStatus(healthDataType = HealthDataType.BODY_SUMMARY, localDate = localDate).onSuccess { healthDataQuery ->
            when(healthDataQuery) {
                is HealthDataQuery.DayQuery -> {
                    SdkLogger.e("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
                }
                is HealthDataQuery.SummaryQuery -> {
                    SdkLogger.e("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")
                    // The date synced is the one carried by the query, not the localDate argument
                    // itself.
                    syncBodySummary(date = healthDataQuery.localDate)
                        .onSuccess {
                            SdkLogger.e("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
                        }
                        .onFailure { exception ->
                            SdkLogger.logFailure("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $exception")
                        }
                }
                else -> {}
            }
        }
}

 /**
  * Same flow as the body variant, keyed on PHYSICAL_SUMMARY and calling syncPhysicalSummary.
  */
 suspend fun RookSummaryManager.autoSyncPhysicalSummary(getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase, localDate: LocalDate) {

        getAutoSyncStatusUseCase.getAutoSyncStatus(healthDataType = HealthDataType.PHYSICAL_SUMMARY, localDate = localDate).onSuccess { healthDataQuery ->
            when(healthDataQuery) {
                is HealthDataQuery.DayQuery -> {
                    SdkLogger.e("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
                }
                is HealthDataQuery.SummaryQuery -> {
                    SdkLogger.e("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")
                    syncPhysicalSummary(date = healthDataQuery.localDate)
                        .onSuccess {
                            SdkLogger.e("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
                        }
                        .onFailure { exception ->
                            SdkLogger.logFailure("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $exception")
                        }
                }
                else -> {}
            }
        }
}

 /**
  * Same flow again for SLEEP_SUMMARY, calling syncSleepSummary. A change to one variant must be
  * copied to the other two to keep them in step.
  */
 suspend fun RookSummaryManager.autoSyncSleepSummary(getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase, localDate: LocalDate) {

        getAutoSyncStatusUseCase.getAutoSyncStatus(healthDataType = HealthDataType.SLEEP_SUMMARY, localDate = localDate).onSuccess { healthDataQuery ->
            when(healthDataQuery) {
                is HealthDataQuery.DayQuery -> {
                    SdkLogger.e("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
                }
                is HealthDataQuery.SummaryQuery -> {
                    SdkLogger.e("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")
                    syncSleepSummary(date = healthDataQuery.localDate)
                        .onSuccess {
                            SdkLogger.e("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
                        }
                        .onFailure { exception ->
                            SdkLogger.logFailure("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $exception")
                        }
                }
                else -> {}
            }
        }
}
