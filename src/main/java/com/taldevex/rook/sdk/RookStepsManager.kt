package com.taldevex.rook.sdk

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.taldevex.rook.sdk.framework.service.StepsService
import health.data.DailyStepsRepositoryApi
import health.data.ElasticLogger
import health.data.RookServices
import health.data.TodayStepsProvider
import java.time.LocalDate
import kotlinx.coroutines.launch
import logging.SdkLogger

/**
 * Manager dedicated to handle Steps data and operations.
 */
class RookStepsManager internal constructor(
    private val context: Context,
) {
    /**
     * Resolved on first use, so constructing the manager does not touch RookServices.
     */
    private val rookDailyStepsRepository: DailyStepsRepositoryApi by lazy {
        RookServices.getInstance(context).dailyStepsRepository.value
    }

    suspend fun getTodaySteps(): Result<Long> {
        val provider =
            TodayStepsProvider(rookDailyStepsRepository)
        return provider.fetchTodaySteps()
    }

    /**
     * Observes the steps count of the given date.
     */
    fun observeStepsOf(localDate: LocalDate) = rookDailyStepsRepository.observeDay(localDate)

    /**
     * Starts the steps tracking service.
     */
    fun start() = StepsService.startStepService(context)

    /**
     * Stops the steps tracking service and cancels its background worker.
     */
    fun stop(): Result<Unit> =
        try {
            val services = RookServices.getInstance(context)
            // The enabled flag is cleared even when the service is already stopped; that case only
            // logs a warning and does not fail.
            services.stepsServicePreferences.value.setEnabled(false)
            if (!StepsService.isRunning) {
                SdkLogger.warn("StepsService is already stopped")
            }
            // Stopping a service that is not running has no effect and does not throw.
            context.stopService(Intent(context, StepsService::class.java))
            // Cancel the background worker of the steps service
            val workManager = WorkManager.getInstance(context)
            // The worker is cancelled by its unique name, which must match the name used when it
            // was scheduled.
            workManager.cancelAllWorkByTag("RookStepsWorker")
            val logger = ElasticLogger.instance()
            // The disable log is fire-and-forget; stop returns before it completes and its outcome
            // never affects the returned Result.
            logger.scope.launch(logger.dispatcher) {
                logger.logStepsHistoryDisable()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Checks whether the required permissions for steps tracking are granted.
     *
     * @return `true` if the required permissions are granted, `false` otherwise.
     */
    fun hasPermissions() = StepsService.arePermissionsGranted(context)

    /**
     * Requests the necessary permissions to access sensor data for steps.
     *
     * This will trigger the runtime permission request if the permissions
     * are not already granted.
     */
    fun requestPermissions() = StepsService.requestPermissions(context)

    /**
     * Checks whether the step tracking service is currently active.
     *
     * @return `true` if the service is running, `false` otherwise.
     */
    suspend fun isActive(): Boolean = StepsService.isActive()

    /**
     * Checks whether the step tracking sensor is available on the device.
     *
     * @return `true` if the device has the required step sensor, `false` otherwise.
     */
    fun isAvailable(): Boolean = StepsService.hasStepSensor(context)
}
