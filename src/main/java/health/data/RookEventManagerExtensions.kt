/*
 * Adds suspend extension functions to RookEventManager, one per event kind, that each check one
 * day and upload its events when needed. Each function asks GetAutoSyncStatusUseCase about one
 * fixed HealthDataType for the given date. A DayQuery answer only logs that the day is already
 * synced. A SummaryQuery answer triggers the matching RookEventManager sync call for the date the
 * query carries. Outcomes reach only SdkLogger and nothing is returned, so the functions share no
 * state and can be called in any order or concurrently from separate coroutines.
 */
package health.data

import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate
import logging.SdkLogger

/**
 * Blood glucose variant and the template for every function below. It returns Unit whether the day
 * was skipped, synced or failed, so a caller can only tell these apart through the log.
 */
suspend fun RookEventManager.autoSyncBloodGlucoseEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  // The lookup yields a Result; onFailure and onSuccess each hand back that same Result, so
  // exactly one of the two lambdas runs and the chain's value is discarded.
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.BLOOD_GLUCOSE_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          // On DayQuery no sync call is made. The logged date and type come from the query object,
          // not from the date parameter or the constant passed above.
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          // SummaryQuery is the only case that reaches the network-facing sync call.
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // The sync uses healthDataQuery.localDate rather than the date parameter, so if the use
          // case answers for another day, that day is synced and logged. Result.fold takes the
          // success lambda first and the failure lambda second.
          syncBloodGlucoseEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              // Here $it is the Throwable from the failed sync, rendered through its toString. It
              // is logged and swallowed, so a failed day is not retried here and the next call
              // re-asks the use case.
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow as the blood glucose function, paired with BLOOD_PRESSURE_BODY_EVENT and
 * syncBloodPressureEvents. If either name changes, both must stay matched.
 */
suspend fun RookEventManager.autoSyncBloodPressureEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  // A lookup failure is dropped without any log line, unlike a sync failure.
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.BLOOD_PRESSURE_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // The suspend call runs in the caller's coroutine, so this function returns only after
          // the upload attempt finishes.
          syncBloodPressureEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow, paired with BODY_METRICS_EVENT and syncBodyMetricsEvents.
 */
suspend fun RookEventManager.autoSyncBodyMetricsEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.BODY_METRICS_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // The success lambda ignores the sync's value and only logs completion.
          syncBodyMetricsEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow for HEART_RATE_BODY_EVENT. The sync method name puts Body before HeartRate, the
 * reverse of the enum's order, so check this pairing when adding variants.
 */
suspend fun RookEventManager.autoSyncHeartRateBodyEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.HEART_RATE_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // Only the SummaryQuery branch reaches this call.
          syncBodyHeartRateEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow for HEART_RATE_PHYSICAL_EVENT, paired with syncPhysicalHeartRateEvents, whose word
 * order is also reversed against the enum.
 */
suspend fun RookEventManager.autoSyncHeartRatePhysicalEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.HEART_RATE_PHYSICAL_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // A failure here leaves the other event kinds unaffected, because each function checks
          // and syncs its own type.
          syncPhysicalHeartRateEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow, paired with HYDRATION_BODY_EVENT and syncHydrationEvents. The sync name drops the
 * Body part of the enum name.
 */
suspend fun RookEventManager.autoSyncHydrationEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.HYDRATION_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // The date handed over is the query's localDate, as in every variant.
          syncHydrationEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow, paired with NUTRITION_BODY_EVENT and syncNutritionEvents.
 */
suspend fun RookEventManager.autoSyncNutritionEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.NUTRITION_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // Success and failure only produce log lines; neither changes any state visible here.
          syncNutritionEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow for OXYGENATION_BODY_EVENT, paired with syncBodyOxygenationEvents, which has the
 * reversed word order.
 */
suspend fun RookEventManager.autoSyncOxygenationBodyEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.OXYGENATION_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // This call is reached only when the use case returns a SummaryQuery for this type.
          syncBodyOxygenationEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow for OXYGENATION_PHYSICAL_EVENT, paired with syncPhysicalOxygenationEvents.
 */
suspend fun RookEventManager.autoSyncOxygenationPhysicalEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.OXYGENATION_PHYSICAL_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // As elsewhere, the sync's error is logged and not rethrown.
          syncPhysicalOxygenationEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow for PHYSICAL_EVENT, the one type here whose name has neither a BODY nor a PHYSICAL_
 * qualifier before EVENT. It pairs with syncPhysicalEvents, not with the heart rate or oxygenation
 * physical syncs.
 */
suspend fun RookEventManager.autoSyncPhysicalEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.PHYSICAL_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // The sync's Result is fully consumed by fold, so the function ends with Unit.
          syncPhysicalEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}

/**
 * Same flow, paired with TEMPERATURE_BODY_EVENT and syncTemperatureEvents. It is the last variant;
 * a new event kind needs another copy with its own enum and sync method.
 */
suspend fun RookEventManager.autoSyncTemperatureEvents(
  getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase,
  date: LocalDate
) {
  getAutoSyncStatusUseCase.getAutoSyncStatus(
    HealthDataType.TEMPERATURE_BODY_EVENT,
    date
  )
    .onFailure {
      // Failures are ignored
    }.onSuccess { healthDataQuery ->
      when (healthDataQuery) {
        is HealthDataQuery.DayQuery -> {
          SdkLogger.info("${healthDataQuery.localDate} ${healthDataQuery.healthDataType} already synced")
        }

        is HealthDataQuery.SummaryQuery -> {
          SdkLogger.info("Syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}...")

          // Only a SummaryQuery reaches this sync; a DayQuery day is skipped with an info log.
          syncTemperatureEvents(date = healthDataQuery.localDate).fold(
            {
              SdkLogger.info("Finished syncing ${healthDataQuery.localDate} ${healthDataQuery.healthDataType}!")
            }, {
              SdkLogger.error("Failed to sync ${healthDataQuery.localDate} ${healthDataQuery.healthDataType} with error: $it")
            }
          )
        }
      }
    }
}
