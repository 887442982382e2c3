/*
 * Reads one day of body and physical health records through Health Connect, turns them into upload
 * items and sends them, returning a SyncStatus for each data type. Each date-based sync method
 * takes the same path: configurationManager.withHealthConnect reads the records, the records are
 * copied field by field into *Item objects, configurationManager.withTransmission uploads them,
 * and a successful upload stores the date for that HealthDataType through SetSyncDateUseCase. A
 * NoRecordsException from the read becomes a RECORDS_NOT_FOUND success and still stores the date,
 * while a RateLimitException updates the auto-sync timestamp and is swapped for
 * RequestQuotaExceededException. The use-case properties are rebuilt from RookServices on every
 * access and throw SDKNotInitializedException when no instance exists. syncYesterdayEvents runs
 * the auto-sync variants for the previous day in a fixed order.
 */
package com.taldevex.rook.sdk

import com.google.android.gms.internal.cast.e2_2
import com.google.android.gms.internal.cast.k1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncStatus
import com.taldevex.rook.sdk.domain.exception.RequestQuotaExceededException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import health.data.*
import java.time.LocalDate
import logging.SdkLogger
import mapping.HashCombiner

/**
 * Event management for the [RookConfigurationManager] which is responsible for syncing physical and body health events
 * *
 * @property configurationManager Configuration of dependencies to perform configuration tasks for the sdk
 * */
class RookEventManager(private val configurationManager: RookConfigurationManager) {

    /**
     * Get the status of the autoSync
     * */

    @get:Throws(SDKNotInitializedException::class)
    private val getAutoSyncStatusUseCase: GetAutoSyncStatusUseCase
        get() = RookServices.getInstance()?.let {
            // Built anew on every read of the property: RookServices.getInstance() is queried each
            // time, and when it returns null SDKNotInitializedException is thrown in place of a
            // use case. No instance is cached, so two reads give two separate
            // GetAutoSyncStatusUseCase objects over the same sleepSessionDao value.
            GetAutoSyncStatusUseCase(it.sleepSessionDao.value)
        } ?: throw SDKNotInitializedException()

    /**
     * Used when the Health Connect api rejects requests after the request quota has been exceeded.
     * */

    private val setHealthConnectBlockedUseCase: AutoSyncTimestampUpdater
        get() = RookServices.getInstance()?.let {
            // Wraps the autoSyncPreferences value. The sync methods reach it only when a read
            // fails with RateLimitException. It is read inside the failure handler, so
            // SDKNotInitializedException thrown here escapes the sync method as an exception
            // instead of becoming a Result.failure.
            AutoSyncTimestampUpdater(it.autoSyncPreferences.value)
        } ?: throw SDKNotInitializedException()

    /**
     * Set a date in which the sdk was synced for a specific [HealthDataType]
     * */

    private val setSyncDateUseCase: SetSyncDateUseCase
        get() = RookServices.getInstance()?.let {
            // Built on the same sleepSessionDao value as getAutoSyncStatusUseCase. The sync
            // methods read it only after a successful upload or after a NoRecordsException, so a
            // failed upload or a rate-limited read leaves the stored date for that data type
            // unchanged. As with the other properties, an uninitialized SDK makes this getter
            // throw rather than return a failed Result.
            SetSyncDateUseCase(it.sleepSessionDao.value)
        } ?: throw SDKNotInitializedException()

    /**
     * Reads the blood glucose records for date, copies each into a BloodGlucoseEventItem, uploads
     * them all in one BloodGlucoseItemSync call and returns SYNCED. For a day with 4 records, 4
     * items go out together, and the date is stored only once that single upload succeeds. Read
     * errors other than the two mapped below, and every upload error, come back unchanged as
     * Result.failure.
     */
    suspend fun syncBloodGlucoseEvents(date: LocalDate): Result<SyncStatus> {
        // dataType is the key for the stored sync date and appears in both log messages, so it
        // must match the records this method reads.
        val dataType = HealthDataType.BLOOD_GLUCOSE_BODY_EVENT
        // withHealthConnect returns a Result, and fold splits it: onSuccess runs the mapping and
        // the upload, and onFailure sorts the read error. Both branches yield a
        // Result<SyncStatus>, which is returned directly.
        return configurationManager.withHealthConnect(
            { it.SyncBloodGlucose(date) }
        ).fold(
            onSuccess = { events ->
                val syncedEvents = events.map { event ->
                    val metadata = event.metadata
                    // Granular readings are optional: a null bloodGlucoseGranular gives a null
                    // list in the item, not an empty one, while an empty source list gives an
                    // empty list.
                    val bloodGlucose = event.bloodGlucose

                    // The two arguments after dateTime are positional and fill the second and
                    // third constructor slots in order, so sourceOfData must stay before
                    // wasTheUserUnderPhysicalActivity.
                    BloodGlucoseEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        bloodGlucoseDayAvgMgPerDlNumber = bloodGlucose.bloodGlucoseAverageMgPerDlNumber,
                        bloodGlucoseGranularDataMgPerDlNumber = bloodGlucose.bloodGlucoseGranular?.map { value ->
                            BloodGlucoseReading(
                                dateTime = value.dateTime,
                                bloodGlucoseMgPerDlNumber = value.bloodGlucoseMgPerDlNumber
                            )
                        }
                    )
                }
                configurationManager.withTransmission {
                    // The whole list goes in one transmission. If the read returned an empty list,
                    // the call is still made with no items, and success still stores the date. A
                    // failed upload returns its error as it is and skips setSyncDate.
                    BloodGlucoseItemSync(items = syncedEvents)(it)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )

            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        // A NoRecordsException counts as a finished sync: it is logged, the date
                        // is stored just as after an upload, and the caller gets RECORDS_NOT_FOUND
                        // as a success.
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // This return leaves syncBloodGlucoseEvents itself, not only the lambda.
                        // It is a non-local return, allowed because fold is inline, so error is
                        // never assigned in this branch and the Result.failure below is skipped.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        // The rate-limit timestamp is updated before the failure is returned. The
                        // sync date is left alone, so this day stays unrecorded for blood glucose.
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Callers see RequestQuotaExceededException in place of the Health Connect
                        // exception. Any other throwable passes through the else branch unchanged.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Follows the same flow as syncBloodGlucoseEvents. Here the records come from invoking a
     * BloodPressureEventsSync built for the date, and the items go out through the transmission
     * object's SyncBloodPressureItems.
     */
    suspend fun syncBloodPressureEvents(date: LocalDate): Result<SyncStatus> {
        // BLOOD_PRESSURE_BODY_EVENT keys the stored date, so a blood pressure sync never marks
        // blood glucose or any other type as synced.
        val dataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT
        // The reader is an object built with the date and then invoked with the Health Connect
        // handle, not a method called on the handle.
        return configurationManager.withHealthConnect(
            { BloodPressureEventsSync(date)(it) }
        ).fold(
            onSuccess = { items ->

                val events = items.map { event ->
                    val metadata = event.metadata
                    // Both the daily average and the granular list are optional, and each keeps
                    // null as null rather than putting a default in its place.
                    val bloodPressure = event.bloodPressure

                    // As in the other items, dateTime is named while source and activity flag are
                    // positional, so their order in the constructor call carries their meaning.
                    BloodPressureEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressure.dayAvgBloodPressure?.let {
                            // BloodPressureDayItem takes systolic and then diastolic by position,
                            // so swapping these two lines would swap the meaning of the values.
                            BloodPressureDayItem(
                                it.systolicBp,
                                it.diastolicBp
                            )
                        },
                        bloodPressureGranularDataSystolicDiastolicBpNumber = bloodPressure.granularBloodPressure?.map {
                            // Each granular reading is copied by name in the source order, so 12
                            // readings give 12 BloodPressureDataItems in the same order.
                            BloodPressureDataItem(
                                 dateTime = it.dateTime,
                                 systolicBp = it.systolicBp,
                                 diastolicBp = it.diastolicBp
                            )
                        }
                    )

                }
                configurationManager.withTransmission {
                    // Unlike the glucose upload, this calls a method on the transmission handle
                    // directly instead of invoking a separate sync object with it.
                    it.SyncBloodPressureItems(items = events)
                }.fold(
                    onSuccess = {
                        Result.success(SyncStatus.SYNCED)
                            .also {
                                // Here the date is written inside also, after the success Result
                                // is built but before it is returned. The stored date and the
                                // returned status match what the other methods produce.
                                setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                            }
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Returns from syncBloodPressureEvents itself, after storing the date, so
                        // a day with no blood pressure records is reported as RECORDS_NOT_FOUND
                        // and not as a failure.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Only read errors are mapped this way. An error from the upload step
                        // above never reaches this when block.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads the body heart-rate records through SyncBodyHeartRate on the Health Connect handle,
     * passes each one through e2_2.g, and uploads the resulting list with a BodyHeartRateItemSync.
     * syncPhysicalHeartRateEvents uses the same e2_2.g step on its own records.
     */
    suspend fun syncBodyHeartRateEvents(date: LocalDate): Result<SyncStatus> {
        // HEART_RATE_BODY_EVENT is separate from HEART_RATE_PHYSICAL_EVENT, so the body and
        // physical heart-rate syncs keep their own stored dates.
        val dataType = HealthDataType.HEART_RATE_BODY_EVENT
        return configurationManager.withHealthConnect(
            { it.SyncBodyHeartRate(date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { heartRateItem ->
                    e2_2.g(heartRateItem)
                }

                configurationManager.withTransmission {
                    // The list is handed to a BodyHeartRateItemSync, which is then invoked with
                    // the transmission handle. Success stores the date before SYNCED is returned.
                    BodyHeartRateItemSync(items = events)(it)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error -> Result.failure(error) }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // A non-local return: a day without body heart-rate records still gets its
                        // date stored and ends as a success.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // The auto-sync timestamp has already been updated at this point, and the
                        // swapped exception becomes the method's failure.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads the body metrics records by invoking a BodyMetricsEventsSync for the date, flattens
     * each record's bodyMetrics into a BodyMetricsEventItem, and uploads the list with a
     * BodyMetricsItemSync.
     */
    suspend fun syncBodyMetricsEvents(date: LocalDate): Result<SyncStatus> {
        val dataType = HealthDataType.BODY_METRICS_EVENT
        return configurationManager.withHealthConnect(
            { BodyMetricsEventsSync(date)(it) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { event ->
                    val metadata = event.metadata
                    // Each metric is copied by name with no unit change, so a weightKg of 72.5
                    // arrives as weightKgNumber 72.5 and a bmi of 23.1 as bmiNumber 23.1.
                    val bodyMetrics = event.bodyMetrics

                    // The three circumference, three composition, weight, height and bmi values
                    // all come from the same bodyMetrics object, so one item always describes a
                    // single record's measurements.
                    BodyMetricsEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        waistCircumferenceCmNumber = bodyMetrics.waistCircumferenceCm,
                        hipCircumferenceCmNumber = bodyMetrics.hipCircumferenceCm,
                        chestCircumferenceCmNumber = bodyMetrics.chestCircumferenceCm,
                        boneCompositionPercentageNumber = bodyMetrics.boneCompositionPercentage,
                        muscleCompositionPercentageNumber = bodyMetrics.muscleCompositionPercentage,
                        waterCompositionPercentageNumber = bodyMetrics.waterCompositionPercentage,
                        weightKgNumber = bodyMetrics.weightKg,
                        heightCmNumber = bodyMetrics.heightCm,
                        bmiNumber = bodyMetrics.bmi
                    )
                }
                configurationManager.withTransmission {
                    // The date is stored only after this upload succeeds. An upload failure leaves
                    // body metrics unrecorded for the day and returns the error as it is.
                    BodyMetricsItemSync(items = events)(it)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error -> Result.failure(error) }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Ends the method with RECORDS_NOT_FOUND after the date has been stored
                        // for BODY_METRICS_EVENT.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Becomes the failure returned below, while the raw RateLimitException is
                        // dropped.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads body oxygenation records by invoking an OxygenationEventsSync for the date, passes
     * each through k1_2.c, and uploads the result. syncPhysicalOxygenationEvents uses the same
     * k1_2.c step on its own records.
     */
    suspend fun syncBodyOxygenationEvents(date: LocalDate): Result<SyncStatus> {
        // OXYGENATION_BODY_EVENT is separate from OXYGENATION_PHYSICAL_EVENT, so each oxygenation
        // sync has its own stored date.
        val dataType = HealthDataType.OXYGENATION_BODY_EVENT
        return configurationManager.withHealthConnect(
            { OxygenationEventsSync(date)(it) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { oxygenationEvent ->
                    k1_2.c(oxygenationEvent)
                }
                configurationManager.withTransmission {
                    // The upload is a function taking the transmission handle and the list as
                    // plain arguments. The result of fold below decides whether the date is
                    // stored.
                    bodyOxygenationEventSync(it, events)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error -> Result.failure(error) }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Returns early from syncBodyOxygenationEvents, so the Result.failure at
                        // the end of this lambda runs only for the other two branches.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Only this branch touches setHealthConnectBlockedUseCase. A
                        // NoRecordsException or any other error leaves the auto-sync timestamp
                        // alone.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads hydration records with hydrationSyncCoroutine, copies totals and both granular series
     * into HydrationEventItem, and uploads them with hydrationEventSync.
     */
    suspend fun syncHydrationEvents(date: LocalDate): Result<SyncStatus> {
        val dataType = HealthDataType.HYDRATION_BODY_EVENT
        return configurationManager.withHealthConnect(
            { hydrationSyncCoroutine(it, date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { event ->
                    val metadata = event.metadata
                    // The hydration object holds a daily total and two optional series: amounts
                    // over intervals and levels as points.
                    val hydration = event.hydration

                    // Each optional series maps independently, so a record with amounts but no
                    // levels gives a list for the first field and null for the second.
                    HydrationEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        waterTotalConsumptionMlNumber = hydration.waterTotalConsumptionMl,
                        hydrationAmountGranularDataMlNumber = hydration.hydrationAmountGranular?.map {
                            // Every amount keeps its dateTime, intervalDurationSeconds and
                            // hydrationAmountMl as is; 3 entries of 250 ml give 3 items of 250 ml.
                            HydrationAmountItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                hydrationAmountMl = it.hydrationAmountMl
                            )
                        },
                        hydrationLevelGranularDataPercentageNumber = hydration.hydrationLevelGranular?.map { level ->
                            level.toMappedItem()
                        }
                    )
                }
                configurationManager.withTransmission {
                    // Sends the whole day's hydration items in one call. A failure here returns
                    // unchanged and leaves the date unstored.
                    hydrationEventSync(it, events)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error -> Result.failure(error) }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // A day without hydration records is stored and reported as
                        // RECORDS_NOT_FOUND, which makes it look the same to storage as an
                        // uploaded day.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // The caller receives this exception as the failure, and the date for
                        // HYDRATION_BODY_EVENT is not stored.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads nutrition records with nutritionSyncCoroutine, copies each nutrient value into a
     * NutritionEventItem, and uploads the list with nutritionEventSync.
     */
    suspend fun syncNutritionEvents(date: LocalDate): Result<SyncStatus> {
        val dataType = HealthDataType.NUTRITION_BODY_EVENT
        return configurationManager.withHealthConnect(
            { nutritionSyncCoroutine(it, date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { event ->
                    val metadata = event.metadata
                    // Every nutrient field comes from this one nutrition object. Names already
                    // match on both sides, so the mapping is one-to-one with no arithmetic.
                    val nutrition = event.nutrition

                    // Eleven intake values are copied by name, from foodIntakeNumber to
                    // cholesterolIntakeMgNumber. A new nutrient must be added on both sides, or it
                    // will be dropped without any error.
                    NutritionEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        foodIntakeNumber = nutrition.foodIntakeNumber,
                        caloriesIntakeNumber = nutrition.caloriesIntakeNumber,
                        proteinIntakeGNumber = nutrition.proteinIntakeGNumber,
                        sugarIntakeGNumber = nutrition.sugarIntakeGNumber,
                        fatIntakeGNumber = nutrition.fatIntakeGNumber,
                        transFatIntakeGNumber = nutrition.transFatIntakeGNumber,
                        carbohydratesIntakeGNumber = nutrition.carbohydratesIntakeGNumber,
                        fiberIntakeGNumber = nutrition.fiberIntakeGNumber,
                        alcoholIntakeGNumber = nutrition.alcoholIntakeGNumber,
                        sodiumIntakeMgNumber = nutrition.sodiumIntakeMgNumber,
                        cholesterolIntakeMgNumber = nutrition.cholesterolIntakeMgNumber
                    )
                }
                configurationManager.withTransmission {
                    // Takes the transmission handle and the events as plain arguments, like the
                    // oxygenation and hydration uploads.
                    nutritionEventSync(
                        it, events
                    )
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error -> Result.failure(error) }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Stores the date for NUTRITION_BODY_EVENT and leaves the method with
                        // RECORDS_NOT_FOUND as a success.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Returned below as the failure, with the timestamp already updated by the
                        // line above.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Sends whatever pendingSyncCoroutine uploads through the transmission object. It reads
     * nothing from Health Connect, stores no sync date and has no date parameter. On success the
     * result is reduced to Unit, so the caller learns only whether it worked, with no SyncStatus.
     */
    suspend fun syncPendingEvents(): Result<Unit> {
        return configurationManager.withTransmission(::pendingSyncCoroutine).fold(
            onSuccess = {
                Result.success(Unit)
            },
            onFailure = { error ->
                Result.failure(error)
            }
        )
    }

    /**
     * Reads physical activity records with physicalSyncCoroutine, flattens every activity group
     * into one PhysicalEventItem per record, and uploads them through SyncPhysicalEventsCoroutine.
     */
    suspend fun syncPhysicalEvents(date: LocalDate): Result<SyncStatus> {
        val dataType = HealthDataType.PHYSICAL_EVENT
        return configurationManager.withHealthConnect(
            { physicalSyncCoroutine(it, date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { event ->
                    val metadata = event.activity.metadata
                    // The nine activity groups are read once into short locals. They are used
                    // without null checks, so each group must be non-null, while many of their
                    // fields and granular lists are optional and use ?.map or ?.let.
                    val ad = event.activity.activityData
                    val cd = event.activity.caloriesData
                    val dd = event.activity.distanceData
                    val hd = event.activity.heartRateData
                    val md = event.activity.movementData
                    val pd = event.activity.powerData
                    val pod = event.activity.positionData
                    val od = event.activity.oxygenationData
                    val sd = event.activity.stressData
                    // The item is flat: the fields of all nine groups become named arguments of
                    // one constructor call, in the order marked by the inline group comments.
                    PhysicalEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        // ActivityData
                        activityStartTimeDateTime = ad.activityStartTimeDateTime,
                        activityEndTimeDateTime = ad.activityEndTimeDateTime,
                        activityDurationSeconds = ad.activityDurationSeconds,
                        activityTypeName = ad.activityTypeName,
                        activeSeconds = ad.activeSeconds,
                        restSeconds = ad.restSeconds,
                        lowIntensitySeconds = ad.lowIntensitySeconds,
                        moderateIntensitySeconds = ad.moderateIntensitySeconds,
                        vigorousIntensitySeconds = ad.vigorousIntensitySeconds,
                        inactivitySeconds = ad.inactivitySeconds,
                        activityLevelGranularDataNumber = ad.activityLevelGranularDataNumber?.map { level ->
                            level.toMappedItem()
                        },
                        continuousInactivePeriodsNumber = ad.continuousInactivePeriodsNumber,
                        activityStrainLevelNumber = ad.activityStrainLevelNumber,
                        activityWorkKilojoules = ad.activityWorkKilojoules,
                        activityEnergyKilojoules = ad.activityEnergyKilojoules,
                        activityEnergyPlannedKilojoules = ad.activityEnergyPlannedKilojoules,
                        // CaloriesData
                        caloriesNetIntakeKilocalories = cd.caloriesNetIntakeKilocalories,
                        caloriesExpenditureKilocalories = cd.caloriesExpenditureKilocalories,
                        caloriesNetActiveKilocalories = cd.caloriesNetActiveKilocalories,
                        caloriesBasalMetabolicRateKilocalories = cd.caloriesBasalMetabolicRateKilocalories,
                        fatPercentageOfCaloriesPercentage = cd.fatPercentageOfCaloriesPercentage,
                        carbohydratePercentageOfCaloriesPercentage = cd.carbohydratePercentageOfCaloriesPercentage,
                        proteinPercentageOfCaloriesPercentage = cd.proteinPercentageOfCaloriesPercentage,

                        //DistanceData
                        stepsNumber = dd.stepsNumber,
                        stepsGranularDataStepsPerMin = dd.stepsGranularDataStepsPerMin?.map { step ->
                            StepsPerMinItem(
                                dateTime = step.dateTime,
                                intervalDurationSeconds = step.intervalDurationSeconds,
                                steps = step.steps
                            )
                        },
                        walkedDistanceMeters = dd.walkedDistanceMeters,
                        traveledDistanceMeters = dd.traveledDistanceMeters,
                        traveledDistanceGranularDataMeters = dd.traveledDistanceGranularDataMeters?.map {
                            // Each traveled-distance entry keeps its timestamp, interval length
                            // and meters unchanged.
                            TraveledDistanceGranularDataMetersItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                traveledDistanceMeters = it.traveledDistanceMeters
                            )
                        },
                        floorsClimbedNumber = dd.floorsClimbedNumber,
                        floorsClimbedGranularDataFloorsNumber = dd.floorsClimbedGranularDataFloorsNumber?.map {
                            // Floors are copied per interval. A null source list gives null here,
                            // not an empty list.
                            FloorsClimbedItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                floorsClimbed = it.floorsClimbed
                            )
                        },
                        elevationAvgAltitudeMeters = dd.elevationAvgAltitudeMeters,
                        elevationMinimumAltitudeMeters = dd.elevationMinimumAltitudeMeters,
                        elevationMaxAltitudeMeters = dd.elevationMaxAltitudeMeters,
                        elevationLossActualAltitudeMeters = dd.elevationLossActualAltitudeMeters,
                        elevationGainActualAltitudeMeters = dd.elevationGainActualAltitudeMeters,
                        elevationPlannedGainMeters = dd.elevationPlannedGainMeters,
                        elevationGranularDataMeters = dd.elevationGranularDataMeters?.map {
                            ElevationItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                elevationChange = it.elevationChange
                            )
                        },
                        swimmingNumStrokesNumber = dd.swimmingNumStrokesNumber,
                        swimmingNumLapsNumber = dd.swimmingNumLapsNumber,
                        swimmingPoolLengthMeters = dd.swimmingPoolLengthMeters,
                        swimmingTotalDistanceMeters = dd.swimmingTotalDistanceMeters,
                        swimmingDistanceGranularDataMeters = dd.swimmingDistanceGranularDataMeters?.map { swimming ->
                            SwimmingPerMinItems(
                                dateTime = swimming.dateTime,
                                intervalDurationSeconds = swimming.intervalDurationSeconds,
                                swimmingDistanceMeters = swimming.swimmingDistanceMeters.toDouble()
                            )
                        },

                        //HeartRateData
                        hrMaxBpm = hd.hrMaxBpm,
                        hrMinimumBpm = hd.hrMinimumBpm,
                        hrAvgBpm = hd.hrAvgBpm,
                        hrRestingBpm = hd.hrRestingBpm,
                        hrGranularDataBpm = hd.hrGranularDataBpm?.map { hr ->
                            HrGranularDataBpmItem(
                                dateTime = hr.dateTime,
                                hrBpm = hr.hrBpm
                            )
                        },
                        hrvAvgRmssdNumber = hd.hrvAvgRmssdNumber,
                        hrvAvgSdnnNumber = hd.hrvAvgSdnnNumber,
                        hrvSdnnGranularDataNumber = hd.hrvSdnnGranularDataNumber?.map { hrvSdnn ->
                            HrvSdnnGranularDataNumber(
                                dateTime = hrvSdnn.dateTime,
                                hrvSdnnNumber = hrvSdnn.hrvSdnnNumber
                            )
                        },
                        hrvRmssdGranularDataNumber = hd.hrvRmssdGranularDataNumber?.map { hrv ->
                            HrvRmssdGranularDataNumberItem(
                                dateTime = hrv.dateTime,
                                hrvRmssd = hrv.hrvRmssd
                            )
                        },

                        //MovementData
                        speedNormalizedMetersPerSecond = md.speedNormalizedMetersPerSecond,
                        speedAvgMetersPerSecond = md.speedAvgMetersPerSecond,
                        speedMaxMetersPerSecond = md.speedMaxMetersPerSecond,
                        speedGranularDataMetersPerSecond = md.speedGranularDataMetersPerSecond?.map {
                            // Speed samples keep their interval length, so 60-second intervals
                            // stay 60 seconds in the uploaded item.
                            SpeedGranularDataItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                speedMetersPerSecond = it.speedMetersPerSecond
                            )
                        },
                        velocityVectorAvgSpeedAndDirection = md.velocityVectorAvgSpeedAndDirection?.let {
                            // An absent average velocity vector stays null. When present, its
                            // speed and direction are copied into a new VelocityVector2.
                            VelocityVector2(
                                speedMetersPerSecond = it.speedMetersPerSecond,
                                direction = it.direction
                            )
                        },
                        velocityVectorMaxSpeedAndDirection = md.velocityVectorMaxSpeedAndDirection?.let {
                            // The maximum vector is converted the same way, separately from the
                            // average, so one can be present without the other.
                            VelocityVector2(
                                speedMetersPerSecond = it.speedMetersPerSecond,
                                direction = it.direction
                            )
                        },
                        paceAvgMinutesPerKilometer = md.paceAvgMinutesPerKilometer,
                        paceMaxMinutesPerKilometer = md.paceMaxMinutesPerKilometer,
                        cadenceAvgRpm = md.cadenceAvgRpm,
                        cadenceMaxRpm = md.cadenceMaxRpm,
                        cadenceGranularDataRpm = md.cadenceGranularDataRpm?.map {
                            // Cadence samples are copied per interval, with cadenceRpm unchanged.
                            CadenceRpmItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                cadenceRpm = it.cadenceRpm
                            )
                        },
                        torqueAvgNewtonMeters = md.torqueAvgNewtonMeters,
                        torqueMaxNewtonMeters = md.torqueMaxNewtonMeters,
                        torqueGranularDataNewtonMeters = md.torqueGranularDataNewtonMeters?.map { torque ->
                            torque.toMappedItem()
                        },
                        lapGranularDataLapsNumber = md.lapGranularDataLapsNumber?.map {
                            // Lap entries carry only dateTime and laps, with no interval duration,
                            // unlike most other granular lists here.
                            LapItem(
                                dateTime = it.dateTime,
                                laps = it.laps
                            )
                        },

                        //PowerData
                        powerAvgWattsNumber = pd.powerAvgWattsNumber,
                        powerMaxWattsNumber = pd.powerMaxWattsNumber,
                        powerGranularDataWattsNumber = pd.powerGranularDataWattsNumber?.map {
                            // Power samples keep their timestamp, interval length and powerWatts
                            // unchanged.
                            PowerGranularDataItem(
                                dateTime = it.dateTime,
                                intervalDurationSeconds = it.intervalDurationSeconds,
                                powerWatts = it.powerWatts
                            )
                        },

                        //PositionData
                        positionStartLatLngDeg = pod.positionStartLatLngDeg?.let {
                            // LatLngPosition takes latitude and then longitude by position, so the
                            // order of these two arguments decides which is which.
                            LatLngPosition(
                                it.lat,
                                it.lng
                            )
                        },
                        positionCentroidLatLngDeg = pod.positionCentroidLatLngDeg?.let {
                            // The centroid is built the same way as the start point and is null
                            // when the record has no centroid.
                            LatLngPosition(
                                it.lat,
                                it.lng
                            )
                        },
                        positionEndLatLngDeg = pod.positionEndLatLngDeg?.let {
                            // The end point is built separately from the start point, so an
                            // activity can have a start position without an end position.
                            LatLngPosition(
                                it.lat,
                                it.lng
                            )
                        },
                        positionGranularDataLatLngDeg = pod.positionGranularDataLatLngDeg?.map { position ->
                            position.toMappedItem()
                        },
                        positionPolylineMapDataSummaryString = pod.positionPolylineMapDataSummaryString,

                        //OxygenationData
                        saturationAvgPercentage = od.saturationAvgPercentage,
                        saturationGranularDataPercentage = od.saturationGranularDataPercentage?.map { saturation ->
                            SaturationGranularDataPercentageItem(
                                dateTime = saturation.dateTime,
                                saturationPercentage = saturation.saturationPercentage
                            )
                        },
                        vo2MaxMlPerMinPerKg = od.vo2MaxMlPerMinPerKg,
                        vo2GranularDataMlPerMin = od.vo2GranularDataMlPerMin?.map { vo2 ->
                            vo2.toMappedItem()
                        },

                        //StressData
                        stressAtRestDurationSeconds = sd.stressAtRestDurationSeconds,
                        stressDurationSeconds = sd.stressDurationSeconds,
                        lowStressDurationSeconds = sd.lowStressDurationSeconds,
                        mediumStressDurationSeconds = sd.mediumStressDurationSeconds,
                        highStressDurationSeconds = sd.highStressDurationSeconds,
                        tssGranularData1To500ScoreNumber = sd.tssGranularData1To500ScoreNumber?.map { tss ->
                            Tss1To500ScoreItem(
                                dateTime = tss.dateTime,
                                intervalDurationSeconds = tss.intervalDurationSeconds,
                                tss1To500Score = tss.tss1To500Score
                            )
                        },
                        stressAvgLevelNumber = sd.stressAvgLevelNumber,
                        stressMaxLevelNumber = sd.stressMaxLevelNumber
                    )
                }
                configurationManager.withTransmission {
                    // Inside run, the new SyncPhysicalEventsCoroutine is the implicit receiver
                    // while it still names the transmission handle, and it.invoke() is resolved
                    // with both in scope. The date is stored only if this call succeeds.
                    SyncPhysicalEventsCoroutine(
                        events
                    ).run { it.invoke() }
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // A day without physical records stores its date for PHYSICAL_EVENT and
                        // returns RECORDS_NOT_FOUND.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // The quota failure is reported for the physical read, and the physical
                        // date stays unstored.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads physical heart-rate records through SyncPhysicalHeartRate, passes each through e2_2.g,
     * and uploads them with SyncPhysicalHeartRateItems.
     */
    suspend fun syncPhysicalHeartRateEvents(date: LocalDate): Result<SyncStatus> {
        // This data type keeps its own stored date, apart from the body heart-rate sync that
        // shares the e2_2.g step.
        val dataType = HealthDataType.HEART_RATE_PHYSICAL_EVENT
        return configurationManager.withHealthConnect(
            { it.SyncPhysicalHeartRate(date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { hr ->
                    e2_2.g(hr)
                }
                configurationManager.withTransmission {
                    // Uploads through a method on the transmission handle, named with the items
                    // argument.
                    it.SyncPhysicalHeartRateItems(
                        items = events
                    )
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Returns from the method after storing the date, so the caller gets
                        // RECORDS_NOT_FOUND and no failure.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Becomes the failure of syncPhysicalHeartRateEvents after the auto-sync
                        // timestamp is updated.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads physical oxygenation records through SyncPhysicalOxygenation, passes each through
     * k1_2.c, and uploads them with SyncPhysicalOxygenationItems.
     */
    suspend fun syncPhysicalOxygenationEvents(date: LocalDate): Result<SyncStatus> {
        // Kept apart from the body oxygenation type, so the two syncs store their dates
        // independently even though their items go through the same k1_2.c step.
        val dataType = HealthDataType.OXYGENATION_PHYSICAL_EVENT
        return configurationManager.withHealthConnect(
            { it.SyncPhysicalOxygenation(date) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { oxygenation ->
                    k1_2.c(oxygenation)
                }
                configurationManager.withTransmission {
                    // A failed upload returns its error unchanged and skips setSyncDate for
                    // OXYGENATION_PHYSICAL_EVENT.
                    it.SyncPhysicalOxygenationItems(
                        items = events
                    )
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )
            },
            onFailure = { throwable ->

                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // Stores the date and returns RECORDS_NOT_FOUND directly from
                        // syncPhysicalOxygenationEvents.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Replaces the Health Connect exception, so callers can test for
                        // RequestQuotaExceededException alone.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Reads temperature records by invoking a TemperatureEventsSync for the date, turns the
     * summary values into items through HashCombiner.toTemperatureItem, copies the granular
     * readings, and uploads with a TemperatureItemSync.
     */
    suspend fun syncTemperatureEvents(date: LocalDate): Result<SyncStatus> {
        val dataType = HealthDataType.TEMPERATURE_BODY_EVENT
        return configurationManager.withHealthConnect(
            { TemperatureEventsSync(date)(it) }
        ).fold(
            onSuccess = { items ->
                val events = items.map { event ->
                    val metadata = event.metadata
                    // The minimum, average, maximum and delta values are each optional and are
                    // converted only when present, so a missing maximum leaves
                    // temperatureMaxCelsius null.
                    val temperatureData = event.temperatureData

                    // The four summary fields all go through the same
                    // HashCombiner.toTemperatureItem call, while the granular list is copied field
                    // by field instead.
                    TemperatureEventItem(
                        dateTime = metadata.dateTime,
                        metadata.sourceOfData,
                        metadata.wasTheUserUnderPhysicalActivity,
                        temperatureMinimumCelsius = temperatureData.temperatureMinimumCelsius?.let { HashCombiner.toTemperatureItem(it) },
                        temperatureAvgCelsius = temperatureData.temperatureAvgCelsius?.let { HashCombiner.toTemperatureItem(it) },
                        temperatureMaxCelsius = temperatureData.temperatureMaxCelsius?.let { HashCombiner.toTemperatureItem(it) },
                        temperatureGranularDataCelsius = temperatureData.temperatureGranularDataCelsius?.map {
                            // Each granular reading keeps its measurementType next to the value,
                            // so readings of different types can sit in one list.
                            TemperatureGranularDataCelsiusItem(
                                dateTime = it.dateTime,
                                temperatureCelsius = it.temperatureCelsius,
                                measurementType = it.measurementType
                            )
                        },
                        temperatureDeltaCelsius = temperatureData.temperatureDeltaCelsius?.let { HashCombiner.toTemperatureItem(it) }
                    )
                }

                configurationManager.withTransmission {
                    // The list is handed to a TemperatureItemSync, which is then invoked with the
                    // transmission handle; success stores the date for TEMPERATURE_BODY_EVENT.
                    TemperatureItemSync(items = events)(it)
                }.fold(
                    onSuccess = {
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        Result.success(SyncStatus.SYNCED)
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )
            },
            onFailure = { throwable ->
                val error = when (throwable) {
                    is NoRecordsException -> {
                        SdkLogger.error("No records found for $dataType for the date: $date")
                        setSyncDateUseCase.setSyncDate(dataType = dataType, date = date)
                        // A non-local return: no temperature records still counts as a finished
                        // sync for the day.
                        return Result.success(SyncStatus.RECORDS_NOT_FOUND)
                    }

                    is RateLimitException -> {
                        SdkLogger.warning("Could extract $dataType: Health Connect rate limited request quota has been exceeded")
                        setHealthConnectBlockedUseCase.updateLastSync()
                        // Returned as the failure after the timestamp update, with the temperature
                        // date left unstored.
                        RequestQuotaExceededException()
                    }

                    else -> throwable
                }
                Result.failure(error)
            }
        )
    }

    /**
     * Sync yesterday's events of every event type, using the auto sync status
     * */

    @Throws(SDKNotInitializedException::class)
    suspend fun syncYesterdayEvents() {
        // The target day is DefaultPeriods.ONE_DAY before today's date as given by
        // LocalDate.now(), which uses the system default time zone.
        val yesterday = LocalDate.now().minus(DefaultPeriods.ONE_DAY)
        // Each line reads getAutoSyncStatusUseCase again, so each auto-sync call gets its own
        // freshly built use case. If the SDK is not initialized, this first read throws before any
        // sync starts.
        autoSyncPhysicalEvents(getAutoSyncStatusUseCase, yesterday)
        // The calls are suspending and run one after another, each waiting for the previous one to
        // finish. An exception from any of them stops the calls after it.
        autoSyncBloodGlucoseEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncBloodPressureEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncBodyMetricsEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncHeartRateBodyEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncHeartRatePhysicalEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncHydrationEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncNutritionEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncOxygenationBodyEvents(getAutoSyncStatusUseCase, yesterday)
        autoSyncOxygenationPhysicalEvents(getAutoSyncStatusUseCase, yesterday)
        // The temperature call is the last of the eleven auto-sync calls. Any result these calls
        // return is not used, so syncYesterdayEvents reports nothing besides a thrown exception.
        autoSyncTemperatureEvents(getAutoSyncStatusUseCase, yesterday)
    }
}
