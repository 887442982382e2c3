package com.taldevex.rook.sdk

import b4.l1_2
import com.google.android.gms.internal.cast.u1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.enums.SyncStatus
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import com.taldevex.rook.sdk.domain.exception.RequestQuotaExceededException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import health.data.AutoSyncTimestampUpdater
import health.data.BloodGlucoseReading
import health.data.BloodPressureDataItem
import health.data.BloodPressureDayItem
import health.data.BodySummaryData
import health.data.BodySummaryUploadCoroutine
import health.data.BreathingGranularDataBreathsPerMinItem
import health.data.EnqueueBodySummaryCoroutine
import health.data.EnqueuePhysicalSummaryContinuation
import health.data.EnqueueSleepSummaryCoroutine
import health.data.GetAutoSyncStatusUseCase
import health.data.HealthTable
import health.data.HrGranularDataBpmItem
import health.data.HrvRmssdGranularDataNumberItem
import health.data.HydrationAmountItem
import health.data.NoRecordsException
import health.data.PhysicalSummaryUploadLambda
import health.data.RateLimitException
import health.data.RookServices
import health.data.SaturationGranularDataPercentageItem
import health.data.SetSyncDateUseCase
import health.data.SleepSummaryItem
import health.data.SleepSummaryUploader
import health.data.TemperatureGranularDataCelsiusItem
import health.data.autoSyncBodySummary
import health.data.autoSyncPhysicalSummary
import health.data.autoSyncSleepSummary
import health.data.checkPermissions
import health.data.oneDay
import health.data.startOfDayUtc
import logging.SdkLogger
import java.time.LocalDate

/**
 * Each sync method runs the same steps: check the permission, extract the day from Health Connect,
 * turn "no records" and rate limiting into their own results, build the upload model, enqueue it,
 * upload, and only then record the sync date.
 */
class RookSummaryManager(
    private val configurationManager : RookConfigurationManager,
) {
    /**
     * A new updater is built on every call from RookServices.instance; if the SDK has not been
     * initialized this throws SDKNotInitializedException instead of returning a failed Result.
     */
    private fun getSetHealthConnectBlockedUseCase() = AutoSyncTimestampUpdater(
        (RookServices.instance ?: throw SDKNotInitializedException()).autoSyncPreferences.value
    )

    private fun getSetSyncDateUseCase() = SetSyncDateUseCase(
        (RookServices.instance ?: throw SDKNotInitializedException()).sleepSessionDao.value
    )

    @Throws(SDKNotInitializedException::class)
    private fun getGetAutoSyncStatusUseCase() = GetAutoSyncStatusUseCase(
        (RookServices.instance ?: throw SDKNotInitializedException()).sleepSessionDao.value
    )

    /**
     * Extracts the body summary of [date] from Health Connect, uploads it and records the sync date.
     */
    suspend fun syncBodySummary(
        date: LocalDate
    ): Result<SyncStatus> {
        val healthDataType = HealthDataType.BODY_SUMMARY
        // The `return` statements inside the onFailure and map lambdas below leave syncBodySummary
        // itself, because both functions are inline. Any failure other than the two handled types
        // passes through unchanged as the returned failure.
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.BODY
                )
            ) {
                // Checked before any read, so no extraction is attempted without the BODY
                // permission.
                throw MissingPermissionsException(HealthPermission.BODY)
            }
            // The requested day is passed as its UTC start, so `date` names a UTC calendar day,
            // not a local one.
            healthConnectManager.withSummaryInterval(
                startOfDayUtc(date),
                HealthTable.BODY_SUMMARY,
                healthConnectManager.extractionRepository::getBodySummary
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    // An empty day counts as finished: the sync date is stored just as after an
                    // upload, and the caller gets a success with RECORDS_NOT_FOUND rather than a
                    // failure.
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    // The updater is run before returning, and the caller sees
                    // RequestQuotaExceededException, never the raw RateLimitException. The sync
                    // date is not stored, so the day stays unsynced.
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcBodySummary ->
            val summary = hcBodySummary.summary
            // Arguments are positional, so their order must match the BodySummaryData constructor
            // exactly. A shifted argument of the same type would compile and upload wrong values.
            val bodySummary = BodySummaryData(
                summary.metadata.dateTime,
                summary.metadata.sourceOfData,
                summary.bodyMetrics.waistCircumferenceCm,
                summary.bodyMetrics.hipCircumferenceCm,
                summary.bodyMetrics.chestCircumferenceCm,
                summary.bodyMetrics.boneCompositionPercentage,
                summary.bodyMetrics.muscleCompositionPercentage,
                summary.bodyMetrics.waterCompositionPercentage,
                summary.bodyMetrics.weightKg,
                summary.bodyMetrics.heightCm,
                summary.bodyMetrics.bmi,
                summary.bloodGlucose.bloodGlucoseAverageMgPerDlNumber,
                summary.bloodGlucose.bloodGlucoseGranular?.map {
                    BloodGlucoseReading(it.dateTime, it.bloodGlucoseMgPerDlNumber)
                },
                summary.bloodPressure.bloodPressureAverage?.let {
                    BloodPressureDayItem(it.systolicAverageNumber, it.diastolicAverageNumber)
                },
                summary.bloodPressure.bloodPressureGranular?.map {
                    BloodPressureDataItem(it.dateTime, it.systolicNumber, it.diastolicNumber)
                },
                summary.hydration.hydrationTotalMl,
                summary.hydration.hydrationGranular?.map {
                    HydrationAmountItem(it.dateTime, it.intervalLengthSeconds, it.hydrationAmountMl)
                },
                // Entries of these lists have no date-time to map, so a non-empty list fails.
                summary.hydration.hydrationLevelGranular?.map { throw NullPointerException() },
                summary.heartRate.hrMaxBpm,
                summary.heartRate.hrMinBpm,
                summary.heartRate.hrAverageBpm,
                summary.heartRate.hrRestingBpm,
                summary.heartRate.hrGranular?.map { HrGranularDataBpmItem(it.dateTime, it.bpm) },
                summary.heartRate.hrvAverageRmssd,
                summary.heartRate.hrvAverageSdnn,
                summary.heartRate.hrvSdnnGranular?.map { throw NullPointerException() },
                summary.heartRate.hrvRmssdGranular?.map { HrvRmssdGranularDataNumberItem(it.dateTime, it.hrvRmssd) },
                summary.mood.minScale,
                summary.mood.averageScale,
                summary.mood.maxScale,
                summary.mood.moodGranular?.map { throw NullPointerException() },
                summary.mood.deltaScale,
                summary.nutrition.caloriesIntakeKcal,
                summary.nutrition.proteinG,
                summary.nutrition.sugarG,
                summary.nutrition.fatG,
                summary.nutrition.transFatG,
                summary.nutrition.fiberG,
                summary.nutrition.carbohydratesG,
                summary.nutrition.sodiumMg,
                summary.nutrition.waterMl,
                summary.nutrition.saturatedFatG,
                summary.nutrition.cholesterolMg,
                summary.oxygenation.oxygenSaturationAverage,
                summary.oxygenation.oxygenSaturationGranular?.map {
                    SaturationGranularDataPercentageItem(it.dateTime, it.oxygenSaturationPercentageNumber)
                },
                summary.oxygenation.vo2MaxAverage,
                summary.oxygenation.vo2Granular?.map { throw NullPointerException() },
                summary.temperature.minimum?.let { l1_2.i(it) },
                summary.temperature.average?.let { l1_2.i(it) },
                summary.temperature.maximum?.let { l1_2.i(it) },
                summary.temperature.temperatureGranular?.map {
                    TemperatureGranularDataCelsiusItem(it.dateTime, it.temperatureCelsius, it.temperatureType)
                },
                summary.temperature.delta?.let { l1_2.i(it) },
                summary.menstruation.lastUpdatedDateTime,
                summary.menstruation.periodStartDate,
                summary.menstruation.cycleDay,
                summary.menstruation.cycleLengthDays,
                summary.menstruation.predictedCycleLengthDays,
                summary.menstruation.cyclePhase,
                summary.menstruation.currentPhaseLengthDays,
                summary.menstruation.daysUntilNextPhase,
                summary.menstruation.menstruationGranular?.map { throw NullPointerException() }
            )
            // The summary is enqueued before the upload runs, so the uploader sees it in the same
            // call. If transmission fails, the function returns that failure before the sync date
            // is stored, and the day is retried on a later call.
            configurationManager.withTransmission { transmission ->
                transmission.enqueue(
                    HealthTable.BODY_SUMMARY,
                    bodySummary.dateTime,
                    EnqueueBodySummaryCoroutine(transmission, bodySummary)
                )
                // This is the same uploader that syncPendingSummaries runs for body summaries.
                transmission.withAuthorization(BodySummaryUploadCoroutine(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            // Reached only after enqueue and upload both succeeded.
            getSetSyncDateUseCase().setSyncDate(healthDataType, date)
            SyncStatus.SYNCED
        }
    }


    /**
     * Uploads all pending summaries that have not yet reached the backend.
     */
    suspend fun syncPendingSummaries(): Result<Unit> {
        // Runs the sleep, physical and body uploaders in that order inside one transmission block.
        // The trailing map discards their result, so callers only learn success or failure.
        return configurationManager.withTransmission { transmission ->
            transmission.withAuthorization(SleepSummaryUploader(transmission, null))
            transmission.withAuthorization(PhysicalSummaryUploadLambda(transmission, null))
            transmission.withAuthorization(BodySummaryUploadCoroutine(transmission, null))
        }.map { }
    }

    /**
     * Extracts the physical summary of [date] from Health Connect, uploads it and records the sync date.
     */
    suspend fun syncPhysicalSummary(
        date: LocalDate
    ): Result<SyncStatus> {
        val healthDataType = HealthDataType.PHYSICAL_SUMMARY
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.PHYSICAL
                )
            ) {
                throw MissingPermissionsException(HealthPermission.PHYSICAL)
            }
            // Same flow as syncBodySummary; the physical summary is read through summaryRepository
            // rather than extractionRepository.
            healthConnectManager.withSummaryInterval(
                startOfDayUtc(date),
                HealthTable.PHYSICAL_SUMMARY,
                healthConnectManager.summaryRepository::getPhysicalSummary
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    // Same handling as in syncBodySummary: the updater runs, the sync date is not
                    // stored, and the caller gets RequestQuotaExceededException.
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcPhysicalSummary ->
            val physicalSummary = u1_2.f(hcPhysicalSummary)
            // Returning inside onFailure exits syncPhysicalSummary, so a failed enqueue or upload
            // never records the sync date.
            configurationManager.withTransmission { transmission ->
                transmission.enqueue(
                    HealthTable.PHYSICAL_SUMMARY,
                    physicalSummary.dateTime,
                    EnqueuePhysicalSummaryContinuation(transmission, physicalSummary)
                )
                transmission.withAuthorization(PhysicalSummaryUploadLambda(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            getSetSyncDateUseCase().setSyncDate(healthDataType, date)
            SyncStatus.SYNCED
        }
    }

    /**
     * Extracts the sleep summaries of [date] from Health Connect, uploads them and records the sync date.
     */
    suspend fun syncSleepSummary(
        date: LocalDate
    ): Result<SyncStatus> {
        val healthDataType = HealthDataType.SLEEP_SUMMARY
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.SLEEP
                )
            ) {
                throw MissingPermissionsException(HealthPermission.SLEEP)
            }
            // Unlike the body and physical summaries, sleep is read with extractInterval and
            // yields a list, because one day can hold several sleep summaries.
            healthConnectManager.extractInterval(
                startOfDayUtc(date),
                HealthTable.SLEEP_SUMMARY,
                healthConnectManager.eventRepository::getSleepSummaries
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcSleepSummaries ->
            val items = hcSleepSummaries.map {
                val data = it.sleepRelatedData
                // Positional arguments; the order must follow the SleepSummaryItem constructor.
                SleepSummaryItem(
                    data.metadata.dateTime,
                    data.metadata.sourceOfData,
                    data.sleepDurationRelatedData.sleepStartDateTime,
                    data.sleepDurationRelatedData.sleepEndDateTime,
                    data.sleepDurationRelatedData.sleepDate,
                    data.sleepDurationRelatedData.sleepDurationSeconds,
                    data.sleepDurationRelatedData.timeInBedSeconds,
                    data.sleepDurationRelatedData.lightSleepDurationSeconds,
                    data.sleepDurationRelatedData.remSleepDurationSeconds,
                    data.sleepDurationRelatedData.deepSleepDurationSeconds,
                    data.sleepDurationRelatedData.timeToFallAsleepSeconds,
                    data.sleepDurationRelatedData.timeAwakeDuringSleepSeconds,
                    data.sleepScores.sleepQualityRating,
                    data.sleepScores.sleepEfficiencyScore,
                    data.sleepScores.sleepGoalScore,
                    data.sleepScores.sleepContinuityScore,
                    data.sleepScores.sleepGeneralScore,
                    data.sleepHeartRateRelatedData.maxHr,
                    data.sleepHeartRateRelatedData.minHr,
                    data.sleepHeartRateRelatedData.averageHr,
                    data.sleepHeartRateRelatedData.restingHr,
                    data.sleepHeartRateRelatedData.basalHr,
                    data.sleepHeartRateRelatedData.heartRateGranular
                        ?.map { HrGranularDataBpmItem(it.dateTime, it.bpm) },
                    data.sleepHeartRateRelatedData.hrvAverageRmssd,
                    data.sleepHeartRateRelatedData.hrvAverageSdnn,
                    // Entries of these lists have no date-time to map, so a non-empty list fails.
                    data.sleepHeartRateRelatedData.hrvSdnnGranular?.map { throw NullPointerException() },
                    data.sleepHeartRateRelatedData.hrvRmssdGranular?.map {
                        HrvRmssdGranularDataNumberItem(it.dateTime, it.hrvRmssd)
                    },
                    data.temperatureRelatedData.minimum?.let { l1_2.i(it) },
                    data.temperatureRelatedData.average?.let { l1_2.i(it) },
                    data.temperatureRelatedData.maximum?.let { l1_2.i(it) },
                    data.temperatureRelatedData.temperatureGranular?.map {
                        TemperatureGranularDataCelsiusItem(
                            it.dateTime,
                            it.temperatureCelsius,
                            it.temperatureType
                        )
                    },
                    data.temperatureRelatedData.delta?.let { l1_2.i(it) },
                    data.breathingRelatedData.breathsMinPerMin,
                    data.breathingRelatedData.breathsAveragePerMin,
                    data.breathingRelatedData.breathsMaxPerMin,
                    data.breathingRelatedData.breathingGranular?.map {
                        BreathingGranularDataBreathsPerMinItem(
                            it.dateTime,
                            it.breathsPerMin
                        )
                    },
                    data.breathingRelatedData.snoringEventsCount,
                    data.breathingRelatedData.snoringDurationSeconds,
                    data.breathingRelatedData.snoringGranular?.map { throw NullPointerException() },
                    data.breathingRelatedData.saturationAverage,
                    data.breathingRelatedData.saturationMin,
                    data.breathingRelatedData.saturationMax,
                    data.breathingRelatedData.oxygenSaturationGranular?.map {
                        SaturationGranularDataPercentageItem(
                            it.dateTime,
                            it.oxygenSaturationPercentageNumber
                        )
                    }
                )
            }
            // Every item is enqueued before a single upload call, so one transmission covers the
            // whole day.
            configurationManager.withTransmission { transmission ->
                items.forEach {
                    // Each item is queued under its own dateTime, not under the requested date.
                    transmission.enqueue(
                        HealthTable.SLEEP_SUMMARY,
                        it.dateTime,
                        EnqueueSleepSummaryCoroutine(transmission, it)
                    )
                }
                transmission.withAuthorization(SleepSummaryUploader(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            // Stored only when every enqueue and the upload succeeded; a partial failure leaves
            // the day to be retried.
            getSetSyncDateUseCase().setSyncDate(healthDataType, date)
            SyncStatus.SYNCED
        }
    }

    /**
     * Syncs the sleep, physical and body summaries of yesterday.
     */
    @Throws(SDKNotInitializedException::class)
    suspend fun syncYesterdaySummaries() {
        // LocalDate.now() uses the device's default time zone, so "yesterday" is the local
        // calendar day.
        val yesterday = LocalDate.now().minus(oneDay)
        // The three syncs run one after another. An exception from one skips the ones after it,
        // and a missing SDK instance throws here before any sync starts.
        autoSyncSleepSummary(this, getGetAutoSyncStatusUseCase(), yesterday)
        autoSyncPhysicalSummary(this, getGetAutoSyncStatusUseCase(), yesterday)
        autoSyncBodySummary(this, getGetAutoSyncStatusUseCase(), yesterday)
    }
}
