/*
 * Pulls one day of body, physical or sleep data out of Health Connect, turns it into upload items,
 * queues them for transmission and stores a sync date per data type. Each sync method follows the
 * same path. configurationManager.withHealthConnect checks the type's permission and runs the
 * extraction. NoRecordsException and RateLimitException become early returns. The extracted value
 * is mapped into item objects, then enqueued and uploaded inside
 * configurationManager.withTransmission, and the sync date is written only after that succeeds.
 * The private getters read RookServices.instance on every call and throw
 * SDKNotInitializedException when it is null. syncPendingSummaries only runs the three uploaders,
 * and syncYesterdaySummaries hands yesterday's date to the auto-sync helpers.
 */
package com.taldevex.rook.sdk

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
import health.data.HCSleepSummary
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
import health.data.getBodySummary
import health.data.getPhysicalSummary
import health.data.getSleepSummaries
import health.data.oneDay
import health.data.startOfDayUtc
import logging.SdkLogger
import java.time.LocalDate

/**
 * Keeps no state besides configurationManager, which supplies both the Health Connect scope used
 * for extraction and the transmission scope used for queuing and upload; every use-case object is
 * rebuilt on each call instead of being kept in a field.
 */
class RookSummaryManager(
    private val configurationManager : RookConfigurationManager,
) {
    /**
     * Builds an AutoSyncTimestampUpdater over the autoSyncPreferences of the current RookServices;
     * it is used only in the RateLimitException branches, where updateLastSync is called on it.
     */
    private fun getSetHealthConnectBlockedUseCase() = AutoSyncTimestampUpdater(
        (RookServices.instance ?: throw SDKNotInitializedException()).autoSyncPreferences.value
    )

    /**
     * A fresh SetSyncDateUseCase over sleepSessionDao is built on each call, and the RookServices
     * lookup happens here, so an uninitialised SDK throws SDKNotInitializedException at the moment
     * the sync date is written, even after an upload has already run.
     */
    private fun getSetSyncDateUseCase() = SetSyncDateUseCase(
        (RookServices.instance ?: throw SDKNotInitializedException()).sleepSessionDao.value
    )

    /**
     * Same lookup as the other getters; syncYesterdaySummaries calls it once per summary type, so
     * each auto-sync call receives its own GetAutoSyncStatusUseCase over sleepSessionDao.
     */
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
        // Serves both as the key passed to setSyncDate and as the label in log messages, so the
        // body path's sync date is stored under BODY_SUMMARY.
        val healthDataType = HealthDataType.BODY_SUMMARY
        // Any failure other than the two handled below, such as MissingPermissionsException,
        // passes through map unchanged and reaches the caller as that same failed Result.
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.BODY
                )
            ) {
                // Checked before any extraction inside the Health Connect scope, so no body data
                // is read without the BODY permission.
                throw MissingPermissionsException(HealthPermission.BODY)
            }
            // Starts from the instant returned by date.startOfDayUtc(), names the BODY_SUMMARY
            // table, and uses extractionRepository.getBodySummary as the reader that produces the
            // value mapped below.
            healthConnectManager.withSummaryInterval(
                date.startOfDayUtc(),
                HealthTable.BODY_SUMMARY,
                healthConnectManager.extractionRepository::getBodySummary
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    // A day with no records is still stamped for this type, and because onFailure
                    // is inline, the return leaves syncBodySummary itself with RECORDS_NOT_FOUND
                    // instead of continuing into map.
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    // Calls updateLastSync on the preferences-backed updater and writes no sync
                    // date, so this day is not recorded as synced.
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    // The caller receives RequestQuotaExceededException in place of the
                    // RateLimitException that came out of extraction.
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcBodySummary ->
            val summary = hcBodySummary.bodyData
            // Result.map rethrows anything its block throws, so an exception raised while building
            // this object or inside the transmission block reaches the caller as a thrown
            // exception, not as a failed Result. The arguments are positional, so their order must
            // match the BodySummaryData constructor exactly.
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
                summary.bloodGlucose.bloodGlucoseGranular?.mapTo(ArrayList<Any>()) {
                    // Each granular list goes through ?.mapTo. A null source stays null, and any
                    // other source becomes a new ArrayList of item objects, so an empty source
                    // gives an empty list, not null.
                    BloodGlucoseReading(it.dateTime, it.bloodGlucoseMgPerDlNumber)
                },
                summary.bloodPressure.dayAvgBloodPressure?.let {
                    // When dayAvgBloodPressure is null, this argument is null too, so no
                    // BloodPressureDayItem is built with empty values.
                    BloodPressureDayItem(it.systolicBp, it.diastolicBp)
                },
                summary.bloodPressure.granularBloodPressure?.mapTo(ArrayList<Any>()) {
                    BloodPressureDataItem(it.dateTime, it.systolicBp, it.diastolicBp)
                },
                summary.hydration.waterTotalConsumptionMl,
                summary.hydration.hydrationAmountGranular?.mapTo(ArrayList<Any>()) {
                    HydrationAmountItem(it.dateTime, it.intervalDurationSeconds, it.hydrationAmountMl)
                },
                // Entries of these lists have no date-time to map, so a non-empty list fails.
                summary.hydration.hydrationLevelGranular?.mapTo(ArrayList<Any>()) { throw NullPointerException() },
                summary.heartRateData.hrMaxBpm,
                summary.heartRateData.hrMinimumBpm,
                summary.heartRateData.hrAvgBpm,
                summary.heartRateData.hrRestingBpm,
                summary.heartRateData.hrGranularDataBpm?.mapTo(ArrayList<Any>()) { HrGranularDataBpmItem(it.dateTime, it.hrBpm) },
                summary.heartRateData.hrvAvgRmssdNumber,
                summary.heartRateData.hrvAvgSdnnNumber,
                null,
                summary.heartRateData.hrvRmssdGranularDataNumber?.mapTo(ArrayList<Any>()) { HrvRmssdGranularDataNumberItem(it.dateTime, it.hrvRmssd) },
                summary.mood.moodMinimumScale,
                summary.mood.moodAvgScale,
                summary.mood.moodMaxScale,
                summary.mood.moodGranularDataScale?.mapTo(ArrayList<Any>()) { throw NullPointerException() },
                summary.mood.moodDeltaScale,
                summary.nutrition.foodIntakeNumber,
                summary.nutrition.caloriesIntakeNumber,
                summary.nutrition.proteinIntakeGNumber,
                summary.nutrition.sugarIntakeGNumber,
                summary.nutrition.fatIntakeGNumber,
                summary.nutrition.transFatIntakeGNumber,
                summary.nutrition.carbohydratesIntakeGNumber,
                summary.nutrition.fiberIntakeGNumber,
                summary.nutrition.alcoholIntakeGNumber,
                summary.nutrition.sodiumIntakeMgNumber,
                summary.nutrition.cholesterolIntakeMgNumber,
                summary.oxygenationData.saturationAvgPercentage,
                summary.oxygenationData.saturationGranularDataPercentage?.mapTo(ArrayList<Any>()) {
                    SaturationGranularDataPercentageItem(it.dateTime, it.saturationPercentage)
                },
                summary.oxygenationData.vo2MaxMlPerMinPerKg,
                null,
                summary.temperatureData.temperatureMinimumCelsius,
                summary.temperatureData.temperatureAvgCelsius,
                summary.temperatureData.temperatureMaxCelsius,
                summary.temperatureData.temperatureGranularDataCelsius?.mapTo(ArrayList<Any>()) {
                    TemperatureGranularDataCelsiusItem(it.dateTime, it.temperatureCelsius, it.measurementType)
                },
                summary.temperatureData.temperatureDeltaCelsius,
                summary.menstruationData.lastUpdatedDatetime,
                summary.menstruationData.periodStartDate,
                summary.menstruationData.cycleDay,
                summary.menstruationData.cycleLengthDays,
                summary.menstruationData.predictedCycleLengthDays,
                summary.menstruationData.currentPhase,
                summary.menstruationData.lengthOfCurrentPhaseDays,
                summary.menstruationData.daysUntilNextPhase,
                summary.menstruationData.menstruationFlowMlGranularDataNumber?.mapTo(ArrayList<Any>()) { throw NullPointerException() }
            )
            // The summary is enqueued before the upload step runs, and both happen in the same
            // transmission scope. Any failure from withTransmission returns straight out of
            // syncBodySummary, which skips setSyncDate.
            configurationManager.withTransmission { transmission ->
                transmission.enqueue(
                    HealthTable.BODY_SUMMARY,
                    bodySummary.dateTime,
                    EnqueueBodySummaryCoroutine(transmission, bodySummary)
                )
                // Runs the same BodySummaryUploadCoroutine call, with the same null second
                // argument, that syncPendingSummaries makes for body data.
                transmission.withAuthorization(BodySummaryUploadCoroutine(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            // Reached only when the enqueue and upload step did not fail, so the stored date marks
            // days whose body data was queued and uploaded, or days that had no records.
            getSetSyncDateUseCase().setSyncDate(healthDataType, date)
            // Becomes the success value of the Result that map returns.
            SyncStatus.SYNCED
        }
    }


    /**
     * Uploads all pending summaries that have not yet reached the backend.
     */
    suspend fun syncPendingSummaries(): Result<Unit> {
        // All three uploaders run in one transmission scope, in the order sleep, physical, body.
        // The trailing map drops whatever withTransmission produced, so callers see only Unit or
        // the failure.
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
        // Follows the same flow as syncBodySummary, but with the PHYSICAL permission,
        // summaryRepository.getPhysicalSummary, and the physical-summary queue and uploader.
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.PHYSICAL
                )
            ) {
                throw MissingPermissionsException(HealthPermission.PHYSICAL)
            }
            healthConnectManager.withSummaryInterval(
                date.startOfDayUtc(),
                HealthTable.PHYSICAL_SUMMARY,
                healthConnectManager.summaryRepository::getPhysicalSummary
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    // Stored under PHYSICAL_SUMMARY, separately from the body and sleep dates, so
                    // each type tracks its own last synced day.
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    // As on the body path, this updates the preferences timestamp and leaves the
                    // physical sync date untouched.
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcPhysicalSummary ->
            val physicalSummary = u1_2.f(hcPhysicalSummary)
            // The converted value's dateTime is the key passed to enqueue, together with an
            // EnqueuePhysicalSummaryContinuation that wraps the value. A transmission failure
            // returns early and skips setSyncDate.
            configurationManager.withTransmission { transmission ->
                transmission.enqueue(
                    HealthTable.PHYSICAL_SUMMARY,
                    physicalSummary.dateTime,
                    EnqueuePhysicalSummaryContinuation(transmission, physicalSummary)
                )
                // Runs the same PhysicalSummaryUploadLambda call that syncPendingSummaries makes.
                transmission.withAuthorization(PhysicalSummaryUploadLambda(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            // Runs only after the transmission block succeeded, which is the same ordering rule as
            // on the body path.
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
        // Unlike the body and physical paths, this one calls extractInterval with
        // eventRepository.getSleepSummaries and gets back a collection that is filtered below.
        return configurationManager.withHealthConnect { healthConnectManager ->
            if (!checkPermissions(
                    healthConnectManager.client,
                    HealthPermission.SLEEP
                )
            ) {
                throw MissingPermissionsException(HealthPermission.SLEEP)
            }
            // Starts from the same startOfDayUtc instant and names the SLEEP_SUMMARY table.
            healthConnectManager.extractInterval(
                date.startOfDayUtc(),
                HealthTable.SLEEP_SUMMARY,
                healthConnectManager.eventRepository::getSleepSummaries
            )
        }.onFailure { exception ->
            when (exception) {
                is NoRecordsException -> {
                    SdkLogger.i("No records found for $healthDataType for the date: $date")
                    getSetSyncDateUseCase().setSyncDate(healthDataType, date)
                    // The return is non-local, so RECORDS_NOT_FOUND is the result of
                    // syncSleepSummary itself.
                    return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                }

                is RateLimitException -> {
                    SdkLogger.e(
                        "Could extract $healthDataType: Health Connect rate limited request quota has " +
                                "been exceeded"
                    )
                    // A rate limit leaves no sleep sync date and only updates the preferences
                    // timestamp before returning RequestQuotaExceededException.
                    getSetHealthConnectBlockedUseCase().updateLastSync()
                    return Result.failure(RequestQuotaExceededException())
                }
            }
        }.map { hcSleepSummaries ->
            val items = hcSleepSummaries.filterIsInstance<HCSleepSummary>().map {
                // filterIsInstance drops every element that is not an HCSleepSummary. If none
                // remain, items is empty and nothing is enqueued, yet the uploader still runs, the
                // date is stored and SYNCED is returned.
                val data = it.sleepRelatedData
                // The positional order must match the SleepSummaryItem constructor. The granular
                // lists follow the same rule as in the body summary: null stays null and anything
                // else becomes a new ArrayList.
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
                    data.sleepScores.sleepQualityRating1To5Score,
                    data.sleepScores.sleepEfficiency1To100Score,
                    data.sleepScores.sleepGoalSeconds,
                    data.sleepScores.sleepContinuity1To5Score,
                    data.sleepScores.sleepContinuity1To5Rating,
                    data.sleepHeartRateRelatedData.hrMaxBpm,
                    data.sleepHeartRateRelatedData.hrMinimumBpm,
                    data.sleepHeartRateRelatedData.hrAvgBpm,
                    data.sleepHeartRateRelatedData.hrRestingBpm,
                    data.sleepHeartRateRelatedData.hrBasalBpm,
                    data.sleepHeartRateRelatedData.hrGranularDataBpm
                        ?.mapTo(ArrayList<Any>()) { HrGranularDataBpmItem(it.dateTime, it.hrBpm) },
                    data.sleepHeartRateRelatedData.hrvAvgRmssdNumber,
                    data.sleepHeartRateRelatedData.hrvAvgSdnnNumber,
                    // Entries of these lists have no date-time to map, so a non-empty list fails.
                    data.sleepHeartRateRelatedData.hrvSdnnGranularDataNumber?.mapTo(ArrayList<Any>()) { throw NullPointerException() },
                    data.sleepHeartRateRelatedData.hrvRmssdGranularDataNumber?.mapTo(ArrayList<Any>()) {
                        HrvRmssdGranularDataNumberItem(it.dateTime, it.hrvRmssd)
                    },
                    data.temperatureRelatedData.temperatureMinimumCelsius,
                    data.temperatureRelatedData.temperatureAvgCelsius,
                    data.temperatureRelatedData.temperatureMaxCelsius,
                    data.temperatureRelatedData.temperatureGranularDataCelsius?.mapTo(ArrayList<Any>()) {
                        TemperatureGranularDataCelsiusItem(
                            it.dateTime,
                            it.temperatureCelsius,
                            it.measurementType
                        )
                    },
                    data.temperatureRelatedData.temperatureDeltaCelsius,
                    data.breathingRelatedData.breathsMinimumPerMin,
                    data.breathingRelatedData.breathsAvgPerMin,
                    data.breathingRelatedData.breathsMaxPerMin,
                    data.breathingRelatedData.breathingGranularDataBreathsPerMin?.mapTo(ArrayList<Any>()) {
                        BreathingGranularDataBreathsPerMinItem(
                            it.dateTime,
                            it.breathsPerMin
                        )
                    },
                    data.breathingRelatedData.snoringEventsCountNumber,
                    data.breathingRelatedData.snoringDurationTotalSeconds,
                    data.breathingRelatedData.snoringGranularDataSnores?.mapTo(ArrayList<Any>()) { throw NullPointerException() },
                    data.breathingRelatedData.saturationAvgPercentage,
                    data.breathingRelatedData.saturationMinPercentage,
                    data.breathingRelatedData.saturationMaxPercentage,
                    data.breathingRelatedData.saturationGranularDataPercentage?.mapTo(ArrayList<Any>()) {
                        SaturationGranularDataPercentageItem(
                            it.dateTime,
                            it.saturationPercentage
                        )
                    }
                )
            }
            // Each session is enqueued under its own metadata dateTime, so two sessions extracted
            // for one day become two separate queue entries.
            configurationManager.withTransmission { transmission ->
                items.forEach {
                    // Every sleep item goes onto the SLEEP_SUMMARY queue before any upload starts.
                    transmission.enqueue(
                        HealthTable.SLEEP_SUMMARY,
                        it.dateTime,
                        EnqueueSleepSummaryCoroutine(transmission, it)
                    )
                }
                // The uploader runs once after the loop, not once per item, with the same call
                // syncPendingSummaries makes.
                transmission.withAuthorization(SleepSummaryUploader(transmission, null))
            }.onFailure { exception ->
                return Result.failure(exception)
            }
            // Written only after every item was enqueued and the upload step finished without a
            // failed Result.
            getSetSyncDateUseCase().setSyncDate(healthDataType, date)
            SyncStatus.SYNCED
        }
    }

    /**
     * Syncs the sleep, physical and body summaries of yesterday.
     */
    @Throws(SDKNotInitializedException::class)
    suspend fun syncYesterdaySummaries() {
        // LocalDate.now() reads the system clock in the default time zone, so "yesterday" is the
        // local calendar day before today.
        val yesterday = LocalDate.now().minus(oneDay)
        // Each getGetAutoSyncStatusUseCase() argument is evaluated just before its own call, so an
        // uninitialised SDK throws before the sleep sync starts. The three types then run one
        // after another, sleep first, then physical, then body.
        autoSyncSleepSummary(getGetAutoSyncStatusUseCase(), yesterday)
        autoSyncPhysicalSummary(getGetAutoSyncStatusUseCase(), yesterday)
        autoSyncBodySummary(getGetAutoSyncStatusUseCase(), yesterday)
    }
}
