/*
 * Counts the device's steps in a foreground service and stores them per calendar day. The
 * companion object is the entry point: startStepService stores the enabled flag, checks runtime
 * permissions, starts the service, schedules RookStepsWorker and reports the data source status.
 * Once running, each step-detector event is turned into a local date, and a mutex-guarded
 * coroutine adds one step to that day's record. The shared isRunning flag is set in onCreate and
 * cleared in onDestroy, which also cancels pending writes and the worker.
 */
package com.taldevex.rook.sdk.framework.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock

import app.text.l1_2

import androidx.work.WorkManager

import com.google.android.gms.internal.cast.e2_2
import com.google.android.gms.internal.cast.n1_2
import com.taldevex.rook.sdk.domain.exception.MissingAndroidPermissionsException
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import com.taldevex.rook.sdk.framework.work.RookStepsWorker

import kotlinx.coroutines.Dispatchers

import health.data.ApiClient
import health.data.DailySteps
import health.data.DailyStepsRepositoryApi
import health.data.ElasticLogger
import health.data.NotificationHelper
import health.data.RookServices
import health.data.encodeBasicAuth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import logging.SdkLogger

internal class StepsService : Service(), SensorEventListener {

    companion object {
        /**
         * Process-wide flag set by onCreate and cleared by onDestroy; it lives only in memory, so
         * it starts false in every new process.
         */
        var isRunning : Boolean = false
        /**
         * Suspends for 1500 ms before reading isRunning, giving a service started just before the
         * call that long to reach onCreate.
         */
        suspend fun isActive() : Boolean {
            delay(timeMillis = 1500)
            return isRunning
        }

        /**
         * Tries an update first and inserts only when no row changed. Example: the first step of a
         * new day makes incrementSteps return 0, so a DailySteps with steps = 1 is inserted, while
         * the next step returns a positive count and stops there. A failed update returns without
         * inserting. It reads the service's lateinit repository, so it can run only after
         * onCreate.
         */
        private suspend fun StepsService.incrementDailySteps(timestamp: ZonedDateTime) {
            val date = timestamp.toLocalDate()
            val result = dailyStepsRepository.incrementSteps(date = date)
            result.exceptionOrNull()?.let {
                SdkLogger.failure(throwable = it, message = "Failed to increment steps of $date")
                return
            }

            if (result.getOrThrow() > 0) {
                SdkLogger.info("Incremented steps of $date by 1")
                return
            }

            val newDay = DailySteps(date = date, steps = 1)
            dailyStepsRepository.insertDay(day = newDay).also { insertDayResult ->

                insertDayResult.exceptionOrNull()?.let {
                    SdkLogger.failure(throwable = it, message = "Failed create new steps registry for $date")
                    return@also
                }

                SdkLogger.info("Created new steps registry for $date")
            }
        }

        /**
         * Sends the steps data source status when credentials and a user are stored
         */
        internal fun enqueueSync(context: Context) {
            val settings = RookServices.getInstance(context).repository.value
            val oauthClientId = settings.getRefreshToken()
            val oauthSecretKey = settings.getAccessToken()
            val environment = settings.getEnvironment()
            val userId = settings.getUserId()
            // Nothing is sent unless all four stored values exist; if any is missing, the call
            // ends silently.
            if (oauthClientId == null || oauthSecretKey == null || environment == null || userId == null) {
                return
            }
            val baseUrl = e2_2.e(environment)
            val key = encodeBasicAuth(oauthClientId, oauthSecretKey)
            val api = ApiClient.create(baseUrl, key)
            // The request runs on the client's own scope and dispatcher, so enqueueSync returns at
            // once and never reports the outcome.
            api.scope.launch(api.dispatcher) {
                api.changeDataSourceStatus(userId, 2, true)
            }
        }

        /**
         * Collects each version-applicable permission whose n1_2.d check returns false, and
         * returns true only when none was collected; below API 28 no check applies, so the result
         * is true.
         */
        fun arePermissionsGranted(context: Context): Boolean {
            val allPermissions: MutableList<String> = mutableListOf()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&  n1_2.d(context, Manifest.permission.ACTIVITY_RECOGNITION) == false) {
                allPermissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&  n1_2.d(context, Manifest.permission.POST_NOTIFICATIONS) == false) {
                allPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&  n1_2.d(context, Manifest.permission.FOREGROUND_SERVICE) == false) {
                allPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&  n1_2.d(context, Manifest.permission.FOREGROUND_SERVICE_HEALTH) == false) {
                allPermissions.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
            }
            return allPermissions.isEmpty()
        }

    /**
     * Scans every sensor the device lists for a step detector, instead of using the default sensor
     * that onCreate asks for.
     */
    fun hasStepSensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val allSensors = sensorManager.getSensorList(android.hardware.Sensor.TYPE_ALL)
        return allSensors.any { it.type == android.hardware.Sensor.TYPE_STEP_DETECTOR }
    }
        /**
         * Asks for every permission that applies to the API level, whether or not it is already
         * granted, by opening RequestAndroidPermissionsActivity with the list in the PERMISSIONS
         * extra.
         */
        fun requestPermissions(context: Context) {
            val allPermissions: MutableList<String> = mutableListOf()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                allPermissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                allPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                allPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                allPermissions.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
            }
            val intent = Intent(
                /* packageContext = */ context,
                /* cls = */ RequestAndroidPermissionsActivity::class.java,
            ).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context, such
                // as an application or service context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("PERMISSIONS", allPermissions.toTypedArray())
            }
            context.startActivity(intent)
        }


        fun startStepService(context: Context): Result<Unit> {
            return try {
                // The enabled flag is stored before the permission check, so even a failed start
                // leaves it set and the boot receiver tries again after the next reboot.
                RookServices.getInstance(context).stepsServicePreferences.value.setEnabled(true)
                if (!arePermissionsGranted(context)) {
                    val exception = MissingAndroidPermissionsException(
                        "Missing permissions: Call RookStepsPermissions.requestPermissions",
                    )
                    SdkLogger.exception(exception)
                    return Result.failure(exception)
                }

                // A second call while the service runs only logs a warning and still returns
                // success.
                if (isRunning) {
                    SdkLogger.warning("StepsService is already started")
                } else {
                    val intent = Intent(context, StepsService::class.java)
                    context.startForegroundService(intent)
                    RookStepsWorker.Scheduler.schedule(context)
                    val logger = ElasticLogger.getInstance()
                    logger.scope.launch(logger.dispatcher) {
                        logger.logStepsEnabled()
                    }
                    enqueueSync(context)
                }
               Result.success(Unit)
            } catch (e: Exception) {
               Result.failure(e)
            }
        }
    }

    /**
     * SupervisorJob stops one failed write from cancelling the other step coroutines, and IO suits
     * the repository calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Serializes incrementDailySteps so that two steps on a new day cannot both see zero updated
     * rows and insert two records for the same date.
     */
    private val stepsMutex = Mutex()

    /**
     * These three fields are assigned in onCreate, and the sensor callback and incrementDailySteps
     * read them, so neither may run before it.
     */
    private lateinit var sensorManager: SensorManager

    private lateinit var notificationManager: NotificationHelper

    private lateinit var dailyStepsRepository: DailyStepsRepositoryApi

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    public override fun onCreate() {
        super.onCreate()
        isRunning = true
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        notificationManager = NotificationHelper(this)
        dailyStepsRepository = RookServices.getInstance(this).dailyStepsRepository.value
        val stepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // Without a step detector the service keeps running in the foreground but records no
        // steps.
        if (stepDetectorSensor != null) {
            sensorManager.registerListener(this, stepDetectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            SdkLogger.error("getDefaultSensor(TYPE_STEP_DETECTOR) returned null")
        }
    }

    public override fun onDestroy() {
        sensorManager.unregisterListener(this)
        isRunning = false
        // Cancelling the scope also cancels step writes still waiting for the mutex.
        scope.cancel()
        // Cancels all work tagged for the steps worker
        val workManager = WorkManager.getInstance(applicationContext)
        workManager.cancelAllWorkByTag("RookStepsWorker")
        super.onDestroy()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent?) {
        val sensorEvent = event ?: return
        if (sensorEvent.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
            // Converts the event's nanosecond timestamp, counted from boot, into wall-clock
            // milliseconds by adding it to the boot time (now minus elapsedRealtime). Example:
            // currentTimeMillis 1,000,000,000,000, elapsedRealtime 60,000 and an event at
            // 59,000,000,000 ns give 999,999,940,000 + 59,000 = 999,999,999,000, one second before
            // now.
            val stepTime = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) + (sensorEvent.timestamp / 1000000)
            val zondedDateTime = Instant.ofEpochMilli(stepTime)
                .atZone(ZoneId.systemDefault())
            SdkLogger.info("1 step detected at $zondedDateTime")
            scope.launch {
                stepsMutex.withLock { incrementDailySteps( timestamp = zondedDateTime) }
            }
        }
    }
    public override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service launched with startForegroundService has to enter the foreground here. On API
        // 34 and above this goes through l1_2.c; on older versions it goes through startForeground
        // with a fixed notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            l1_2.c(
                /* context = */ this,
                /* notification = */ notificationManager.buildStepsNotification(),
            )
        } else {
            startForeground(/* id = */ 81422978, /* notification = */
                notificationManager.buildStepsNotification(),
            )
        }
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }
}
