/*
 * Runs a background Health Connect sync as a WorkManager job. scheduleSync packs credentials, an
 * environment, a sync instruction and a set of data types into the request's input data, and
 * doWork unpacks them, initializes the SDK managers and syncs each requested type one day at a
 * time. Yesterday is synced first, and the instruction then decides whether the 28 days before it
 * follow, oldest first or newest first; an AutoSyncChecker can stop that backfill early. The lazy
 * fields share one SyncRegistryRepository, which the status use case reads and which is pruned
 * after the sync finishes. The companion also offers an availability check and a permission probe
 * that work without enqueuing anything.
 */
package com.taldevex.rook.sdk.framework.work

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import health.data.AutoSyncChecker
import health.data.DeleteOutdatedSyncRegistriesUseCase
import health.data.ElasticLogger
import health.data.GetAutoSyncStatusUseCase
import health.data.NotificationHelper
import health.data.RookServices
import health.data.SyncRegistryRepository
import health.data.TimestampSource
import health.data.autoSyncBloodGlucoseEvents
import health.data.autoSyncBloodPressureEvents
import health.data.autoSyncBodyMetricsEvents
import health.data.autoSyncBodySummary
import health.data.autoSyncHeartRateBodyEvents
import health.data.autoSyncHeartRatePhysicalEvents
import health.data.autoSyncHydrationEvents
import health.data.autoSyncNutritionEvents
import health.data.autoSyncOxygenationBodyEvents
import health.data.autoSyncOxygenationPhysicalEvents
import health.data.autoSyncPhysicalEvents
import health.data.autoSyncPhysicalSummary
import health.data.autoSyncSleepSummary
import health.data.autoSyncTemperatureEvents
import health.data.checkPermissions
import health.data.healthConnectClient
import java.time.LocalDate
import java.time.Period
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.SdkLogger

/**
 * As a CoroutineWorker, doWork runs as a suspend function, and WorkManager treats an exception
 * thrown out of it as a failed run.
 */
class RookSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * These are the input-data keys. scheduleSync writes them and doWork reads them through
         * the same constants, so renaming a key on one side only makes doWork read null.
         */
        private const val ENABLE_LOGS = "ENABLE_LOGS"
        private const val CLIENT_UUID_KEY = "CLIENT_UUID"
        private const val SECRET_KEY = "SECRET_KEY"
        private const val ENVIRONMENT_KEY = "ENVIRONMENT"
        private const val SYNC_INSTRUCTION_KEY = "SYNC_INSTRUCTION"
        private const val DATA_TYPES_KEY = "DATA_TYPES"

        /**
         * These day offsets are subtracted from LocalDate.now(); retroactiveDataSync shows the
         * dates they produce.
         */
        private val ONE_DAY = Period.ofDays(1)
        private val TWO_DAYS = Period.ofDays(2)
        private val TWENTY_NINE_DAYS = Period.ofDays(29)
        private val THIRTY_DAYS = Period.ofDays(30)

        /**
         * Returns true only when Health Connect is available and checkPermissions reports the full
         * HealthPermission.ALL set as granted. Any exception becomes false, including the
         * unavailability exceptions thrown by checkHealthConnectAvailability.
         */
        suspend fun hasHealthConnectPermissions(context: Context): Boolean = try {
            checkHealthConnectAvailability(context)
            val serviceContainer = RookServices.getInstance(context)
            val settingsManager = healthConnectClient(context)
            settingsManager.checkPermissions(HealthPermission.ALL)
        } catch (e: Exception) {
            // Cancellation is rethrown instead of being turned into false, so a cancelled caller
            // coroutine stops rather than reading it as a missing permission.
            if (e is CancellationException)
                throw e
            false
        }

        /**
         * Returns normally only when the SDK status is SDK_AVAILABLE and throws otherwise, so
         * callers use it as a precondition guard.
         */
        internal fun checkHealthConnectAvailability(context: Context) {
            val availability =
                when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
                    HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED ->
                        HealthConnectAvailability.NOT_INSTALLED

                    HealthConnectClient.SDK_AVAILABLE -> HealthConnectAvailability.INSTALLED
                    else -> HealthConnectAvailability.NOT_SUPPORTED
                }
            // NOT_INSTALLED throws HealthConnectNotInstalledException and NOT_SUPPORTED throws
            // DeviceNotSupportedException; INSTALLED falls through to the empty branch.
            when (availability) {
                HealthConnectAvailability.NOT_INSTALLED -> throw HealthConnectNotInstalledException()
                HealthConnectAvailability.NOT_SUPPORTED -> throw DeviceNotSupportedException()
                else -> {}
            }
        }

        fun scheduleSync(
            context: Context,
            enableLogs: Boolean,
            clientUUID: String,
            secretKey: String,
            environment: RookEnvironment,
            syncInstruction: SyncInstruction,
            dataTypes: Set<HealthDataType>,
        ) {
            // Data only holds primitives, strings and arrays of them, so the enums travel as their
            // name strings and the data-type set as a String array. doWork rebuilds them with
            // valueOf, which throws on a name the enum does not contain.
            val data = workDataOf(
                ENABLE_LOGS to enableLogs,
                CLIENT_UUID_KEY to clientUUID,
                SECRET_KEY to secretKey,
                ENVIRONMENT_KEY to environment.name,
                SYNC_INSTRUCTION_KEY to syncInstruction.name,
                DATA_TYPES_KEY to dataTypes.map { it.name }.toTypedArray(),
            )

            // The job waits until the device has a network connection and neither battery nor
            // storage is low.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build()

            // Each call builds and enqueues a new one-time request without a unique name, so
            // calling twice queues two runs. The tag lets all of them be observed or cancelled
            // together. Linear backoff with WorkManager's minimum delay applies whenever a run
            // asks for a retry.
            val workRequest = OneTimeWorkRequestBuilder<RookSyncWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .addTag("RookSyncWorker")
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    /**
     * Created lazily from the worker's application context on first access; summaryReader and
     * registryCleaner both wrap this same instance.
     */
    private val syncDatabase: SyncRegistryRepository by lazy {
        RookServices.getInstance(applicationContext).sleepSessionDao.value
    }

    /**
     * Created lazily; only rateLimiter reads it.
     */
    private val healthConnectSource: TimestampSource by lazy {
        RookServices.getInstance(applicationContext).autoSyncPreferences.value
    }

    private val summaryReader: GetAutoSyncStatusUseCase by lazy {
        GetAutoSyncStatusUseCase(syncDatabase)
    }

    private val rateLimiter: AutoSyncChecker by lazy {
        AutoSyncChecker(healthConnectSource)
    }

    private val registryCleaner: DeleteOutdatedSyncRegistriesUseCase by lazy {
        DeleteOutdatedSyncRegistriesUseCase(syncDatabase)
    }

    /**
     * Builds the notification shown while doWork runs in the foreground. On Android 14 and later,
     * it uses the overload that also passes the health foreground service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationHelper = NotificationHelper(applicationContext)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                82424978,
                notificationHelper.buildAutoSyncNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH,
            )
        } else {
            ForegroundInfo(82424978, notificationHelper.buildAutoSyncNotification())
        }
    }

    override suspend fun doWork(): Result {
        // Promotes the worker to the foreground before any input is read, so the notification
        // appears even on runs that then return early.
        setForeground(getForegroundInfo())
        val clientUUID = inputData.getString(CLIENT_UUID_KEY)
        val secretKey = inputData.getString(SECRET_KEY)
        val environment = inputData.getString(ENVIRONMENT_KEY)
            ?.let { RookEnvironment.valueOf(it) }
        val syncInstruction = inputData.getString(SYNC_INSTRUCTION_KEY)
            ?.let { SyncInstruction.valueOf(it) }
        // Missing credentials, environment or instruction give Result.failure(), which WorkManager
        // does not retry. An unknown enum name throws from valueOf before this check is reached.
        if (clientUUID == null || secretKey == null || environment == null || syncInstruction == null) {
            return Result.failure()
        }
        val enableLogs = inputData.getBoolean(ENABLE_LOGS, false)
        // Absent data types yield an empty set. The run then still initializes and cleans
        // registries, but selectiveDataSync calls nothing.
        val healthDataTypes = inputData.getStringArray(DATA_TYPES_KEY)
            ?.map { HealthDataType.valueOf(it) }
            ?.toSet()
            ?: emptySet()
        // Fresh managers are built on every run, and both sync managers share one
        // configurationManager. That manager must get local logging and the configuration before
        // initRook is called.
        val config = RookConfiguration(clientUUID, secretKey, environment)
        val configurationManager = RookConfigurationManager(applicationContext)
        val summaryManager = RookSummaryManager(configurationManager)
        val eventManager = RookEventManager(configurationManager)
        if (enableLogs) {
            configurationManager.enableLocalLogs()
        }
        configurationManager.setConfiguration(config)
        // An init failure is only logged and reported as success, so WorkManager marks the job
        // finished instead of scheduling a retry.
        configurationManager.initRook().run {
            if (this.isFailure) {
                SdkLogger.logger.warn("Failed to initialize with error: ${exceptionOrNull()}")
                return Result.success()
            }
        }
        // A run with no stored user ID ends the same way: a success with only a warning.
        if (configurationManager.getUserID() == null) {
            SdkLogger.logger.warn("No userID was found: Call RookConfigurationManager.updateUserID")
            return Result.success()
        }
        // The sync runs before registry cleanup, so deletion happens only after every sync call
        // for this run has returned.
        retroactiveDataSync(
            summaryManager,
            eventManager,
            healthDataTypes,
            syncInstruction,
        )
        // A cleanup error is only logged, and the run still returns success.
        registryCleaner.deleteOutdatedSyncRegistries().run {
            if (isSuccess) {
                SdkLogger.logger.info("Deleted outdated registries")
            } else {
                SdkLogger.logger.warn("Error deleting outdated registries: ${exceptionOrNull()}")
            }
        }
        return Result.success()
    }

    /**
     * Worked example with today as day D. Yesterday (D-1) is always synced first. SYNC_OLDEST then
     * walks D-29, D-28 … D-2 and stops before D-1, while SYNC_LATEST walks D-2, D-3 … D-29 and
     * stops before D-30. Both cover the same 28 days in opposite order, so after an early stop
     * SYNC_OLDEST has covered the oldest days and SYNC_LATEST the newest.
     */
    private suspend fun retroactiveDataSync(
        summaryManager: RookSummaryManager,
        eventManager: RookEventManager,
        syncFlags: Set<HealthDataType>,
        syncInstruction: SyncInstruction,
    ) {
        // This sync of yesterday is not guarded by rateLimiter; only the backfill loops check it.
        selectiveDataSync(summaryManager, eventManager, syncFlags, LocalDate.now().minus(ONE_DAY))
        when (syncInstruction) {
            SyncInstruction.NOTHING -> {
                SdkLogger.logger.info("Finished")
            }

            SyncInstruction.SYNC_OLDEST -> {
                var currentDate = LocalDate.now().minus(TWENTY_NINE_DAYS)
                val latestDate = LocalDate.now().minus(ONE_DAY)
                while (currentDate.isBefore(latestDate)) {
                    // Checked before each day. Once it reports true the loop breaks, and the
                    // current day and all remaining days are skipped for this run.
                    if (rateLimiter.isRecentlySynced()) {
                        SdkLogger.logger.warn("Health Connect rate limited request quota has been exceeded: Cancelling next syncs...")
                        with(ElasticLogger.getInstance()) {
                            // The remote log is launched in ElasticLogger's own scope and
                            // dispatcher, so the worker does not wait for it before leaving the
                            // loop.
                            scope.launch(dispatcher) {
                                logRateLimitExceeded(syncFlags)
                            }
                        }
                        break
                    }
                    selectiveDataSync(summaryManager, eventManager, syncFlags, currentDate)
                    currentDate = currentDate.plus(ONE_DAY)
                }
            }

            SyncInstruction.SYNC_LATEST -> {
                var currentDate = LocalDate.now().minus(TWO_DAYS)
                val oldestDate = LocalDate.now().minus(THIRTY_DAYS)
                // isAfter excludes D-30 itself, so the last day synced is D-29.
                while (currentDate.isAfter(oldestDate)) {
                    if (rateLimiter.isRecentlySynced()) {
                        SdkLogger.logger.warn("Health Connect rate limited request quota has been exceeded: Cancelling next syncs...")
                        with(ElasticLogger.getInstance()) {
                            scope.launch(dispatcher) {
                                logRateLimitExceeded(syncFlags)
                            }
                        }
                        break
                    }
                    selectiveDataSync(summaryManager, eventManager, syncFlags, currentDate)
                    currentDate = currentDate.minus(ONE_DAY)
                }
            }
        }
    }

    /**
     * Each flag is tested on its own, so any subset of types can be synced for the date: summaries
     * first, then events in the fixed order below. Every call gets the shared summaryReader and
     * the same date.
     */
    private suspend fun selectiveDataSync(
        summaryManager: RookSummaryManager,
        eventManager: RookEventManager,
        syncFlags: Set<HealthDataType>,
        date: LocalDate,
    ) {
        if (syncFlags.contains(HealthDataType.SLEEP_SUMMARY)) {
            summaryManager.autoSyncSleepSummary(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.PHYSICAL_SUMMARY)) {
            summaryManager.autoSyncPhysicalSummary(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.BODY_SUMMARY)) {
            summaryManager.autoSyncBodySummary(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.PHYSICAL_EVENT)) {
            eventManager.autoSyncPhysicalEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.BLOOD_GLUCOSE_BODY_EVENT)) {
            eventManager.autoSyncBloodGlucoseEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.BLOOD_PRESSURE_BODY_EVENT)) {
            eventManager.autoSyncBloodPressureEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.BODY_METRICS_EVENT)) {
            eventManager.autoSyncBodyMetricsEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.HEART_RATE_BODY_EVENT)) {
            eventManager.autoSyncHeartRateBodyEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.HEART_RATE_PHYSICAL_EVENT)) {
            eventManager.autoSyncHeartRatePhysicalEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.HYDRATION_BODY_EVENT)) {
            eventManager.autoSyncHydrationEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.NUTRITION_BODY_EVENT)) {
            eventManager.autoSyncNutritionEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.OXYGENATION_BODY_EVENT)) {
            eventManager.autoSyncOxygenationBodyEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.OXYGENATION_PHYSICAL_EVENT)) {
            eventManager.autoSyncOxygenationPhysicalEvents(summaryReader, date)
        }
        if (syncFlags.contains(HealthDataType.TEMPERATURE_BODY_EVENT)) {
            eventManager.autoSyncTemperatureEvents(summaryReader, date)
        }
    }
}
