package app.pellenex

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.settings.SettingsPrivacyPolicyActivity
import app.wearable.WearableConnectFragment
import org.robolectric.shadows.ShadowDialog
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import java.time.Duration
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import com.taldevex.rook.sdk.RookStepsManager
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import com.taldevex.rook.sdk.framework.service.StepsService
import com.taldevex.rook.sdk.framework.work.RookStepsWorker
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import com.taldevex.rook.sdk.RookYesterdaySyncManager
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import health.data.startBackgroundSync
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import backend.BackendServer
import com.fenvetix.pepperapp.ServiceProvider
import com.taldevex.rook.sdk.RookHealthPermissionsManager
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import health.data.AuthorizationManager
import health.data.BodySummaryEntity
import health.data.Vo2Entity
import health.data.DataTypeSets
import health.data.RookServices
import com.fenvetix.pepperapp.App
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import sdkserver.SdkServer
import standin.healthconnect.HealthConnectStandIn
import standin.keystore.AndroidKeyStoreStandIn
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The health-data jobs as the app runs them through PelleNexService (started by App.onCreate),
 * against the SDK server and Health Connect stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class HealthDataJobsTest {
    companion object {
        private const val CLIENT = "PELLENEX_CLIENT_UUID" // the app's placeholder credentials (strings_pellenex.xml)
        private const val SECRET = "PELLENEX_SECRET_KEY"
        private lateinit var server: SdkServer

        @JvmStatic
        @BeforeClass
        fun standIns() {
            AndroidKeyStoreStandIn.install()
            BackendServer.start()
            server = SdkServer.start().apply { registerClient(CLIENT, SECRET) }
            HealthConnectStandIn.install()
            newAppProcess()
        }

        /**
         * Drops the service's and the SDK's process-wide singletons, as a new app process starts without
         * them: Robolectric gives each test a new application in the same JVM, and App.onCreate must build
         * them on that application.
         */
        private fun newAppProcess() {
            PelleNexService.instance = null
            AuthorizationManager.INSTANCE = null
            RookQueueDatabase.INSTANCE = null
            health.data.launcher = null // the permission launcher a screen of the test left registered
            for (holder in listOf(RookServices::class.java to "instance", RookRegistryDatabase::class.java to "INSTANCE")) {
                holder.first.getDeclaredField(holder.second).apply { isAccessible = true }.set(null, null)
            }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun endTheAppProcess() = runBlocking {
        App.scope.coroutineContext.job.children.forEach { it.join() } // the service's work of this test
        newAppProcess()
        HealthConnectStandIn.clear()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The service App.onCreate built and initialised, with [userId] registered as the app does after log in. */
    private fun serviceWithUser(userId: String): PelleNexService {
        val service = ServiceProvider.providePelleNexManager()
        idleUntil("SDK start") { service.initLiveData.value != null }
        assertEquals(true, service.initLiveData.value)
        service.updateUserId(userId)
        idleUntil("user registration") { service.deleteLiveData.value == true }
        return service
    }

    /** The app's user id becomes the SDK user, registered at the server with both data sources. */
    @Test
    fun updatingTheUserIdRegistersTheUserAtTheSdkServer() {
        val service = serviceWithUser("user-j2")

        assertEquals(mapOf("health_connect" to true, "android" to true), server.sources(CLIENT, "user-j2"))
        assertEquals("user-j2", service.configurationManager.getUserID())
    }

    /** Registering the user also sends the phone's time zone and its offset in whole hours. */
    @Test
    fun theUsersTimeZoneReachesTheSdkServer() {
        val before = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        try {
            serviceWithUser("user-j3")
            idleUntil("time zone upload") { server.uploads("api/v1/user/time_zone").any { it["user_id"].asString == "user-j3" } }
        } finally {
            TimeZone.setDefault(before)
        }

        val zone = server.uploads("api/v1/user/time_zone").last { it["user_id"].asString == "user-j3" }
        assertEquals("America/Bogota", zone["timeZone"].asString)
        assertEquals("-05:00", zone["offset"].asString)
    }

    /**
     * Without the Health Connect grant the permission check says so and yesterday's data stays
     * on the phone; once granted, the sync sends yesterday's steps and sleep to the SDK server.
     */
    @Test
    fun yesterdaysStepsAndSleepReachTheSdkServerOnceHealthConnectAccessIsGranted() = runBlocking {
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneOffset.UTC)
        HealthConnectStandIn.put(
            StepsRecord(yesterday.plusHours(10).toInstant(), ZoneOffset.UTC, yesterday.plusHours(11).toInstant(),
                ZoneOffset.UTC, 4321, Metadata.manualEntry()),
            SleepSessionRecord(yesterday.plusHours(1).toInstant(), ZoneOffset.UTC, yesterday.plusHours(7).toInstant(),
                ZoneOffset.UTC, Metadata.manualEntry(), null, null, emptyList()),
        )
        val service = serviceWithUser("user-j8")
        assertEquals(false, service.permissionsManager.checkPermissions(HealthPermission.PHYSICAL).getOrThrow())
        App.scope.coroutineContext.job.children.forEach { it.join() } // the sync updateUserId started
        assertTrue(server.uploads("api/v1/physical_health/summary").none { it["user_id"].asString == "user-j8" })

        shadowOf(app).grantPermissions(*DataTypeSets.allTypeNames.toTypedArray())
        assertEquals(true, service.permissionsManager.checkPermissions(HealthPermission.PHYSICAL).getOrThrow())
        service.syncHealthData()

        idleUntil("summaries") {
            server.uploads("api/v1/physical_health/summary").any { it["user_id"].asString == "user-j8" } &&
                server.uploads("api/v1/sleep_health/summary").any { it["user_id"].asString == "user-j8" }
        }
        val physical = server.uploads("api/v1/physical_health/summary").first { it["user_id"].asString == "user-j8" }
        assertEquals(4321, physical["steps_per_day_number"].asInt)
        val sleep = server.uploads("api/v1/sleep_health/summary").first { it["user_id"].asString == "user-j8" }
        assertEquals(6 * 3600, sleep["sleep_duration_seconds"].asInt)
    }

    /** Health Connect's availability is the phone's: absent, the SDK says the device lacks it; present, it uses it. */
    @Test
    fun healthConnectAvailabilityFollowsThePhone() = runBlocking {
        ShadowServiceManager.setServiceAvailability("healthconnect", false)
        val service = serviceWithUser("user-j4")

        assertEquals(HealthConnectAvailability.NOT_SUPPORTED, RookHealthPermissionsManager.checkAvailability(app))
        val failure = service.permissionsManager.checkPermissions(HealthPermission.PHYSICAL).exceptionOrNull()
        assertTrue("$failure", failure is DeviceNotSupportedException)

        ShadowServiceManager.setServiceAvailability("healthconnect", true)
        assertEquals(HealthConnectAvailability.INSTALLED, RookHealthPermissionsManager.checkAvailability(app))
        assertTrue(service.permissionsManager.checkPermissions(HealthPermission.PHYSICAL).isSuccess)
    }

    /** The Health Connect disconnect (connect() is its confirm button) deletes the SDK user at the server. */
    @Test
    fun disconnectingDeletesTheSdkUser() {
        val service = serviceWithUser("user-j12")

        service.connect()
        idleUntil("user deletion") { service.deleteLiveData.value == false }

        assertEquals(emptyMap<String, Boolean>(), server.sources(CLIENT, "user-j12"))
        assertEquals(null, service.configurationManager.getUserID())
    }

    /**
     * With the Android and Health Connect permissions granted, the SDK's yesterday sync queues its
     * worker to run once the phone is online with battery and storage not low (the app itself never asks for it).
     */
    @Test
    fun theAutoSyncWorkerIsQueuedWithItsConstraints() = runBlocking {
        serviceWithUser("user-j10")
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.FOREGROUND_SERVICE_HEALTH, *DataTypeSets.allTypeNames.toTypedArray())
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) } // androidx.startup's part on a phone

        RookYesterdaySyncManager(app).scheduleYesterdaySync(false, CLIENT, SECRET, RookEnvironment.SANDBOX)

        val work = WorkManager.getInstance(app).getWorkInfosByTag("RookSyncWorker").get().single()
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertTrue(work.constraints.requiresBatteryNotLow() && work.constraints.requiresStorageNotLow())
    }

    /** The SDK's background-sync trigger asks the server to sync the registered user (the app itself never calls it). */
    @Test
    fun theBackgroundSyncTriggerReachesTheSdkServer() {
        serviceWithUser("user-j14")

        app.startBackgroundSync()

        idleUntil("background sync") { "user-j14" in server.backgroundSyncs() }
    }

    /** Signs [name] up and in at the backend stand-in and stores the user as LoginActivity does. */
    private fun signedIn(name: String): UserModel {
        fun post(url: String, params: JSONObject): ResponseWrapper {
            var answer: ResponseWrapper? = null
            fireApiCall(1, Request.Method.POST, params, url, object : NetworkResponseListener {
                override fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper) { answer = responseWrapper }
            })
            idleUntil(url) { answer != null }
            return answer!!
        }
        post(NetworkUrls.URL_REGISTER, JSONObject().put("username", name).put("email", "$name@mail.example").put("password", "Secret123!"))
        val login = post(NetworkUrls.URL_LOGIN, JSONObject().put("username", name).put("password", "Secret123!")).data!!
        return login.user!!.apply { accessToken = login.accessTokens!!.accessToken!! }
            .also { App.application.memory.saveObject(it, UserModel.MEMORY_KEY_USER) }
    }

    /** The names the wearable screen's list shows, each with whether it is marked connected. */
    private fun shownWearables(screen: SettingsWearableActivity): Map<String, Boolean> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame, to lay the list out
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewWearableStep)
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvWearablesName).text.toString() to it.findViewById<View>(R.id.ivWearablesConnected).isVisible
        }
    }

    /**
     * The wearable screen shows the user's sources from the backend, the connected ones marked, fetched
     * once per visit; a connected one's tap disconnects it, the three-step card opens the connect dialog, and its
     * button (Health Connect installed, shown once loaded) disconnects them all at the backend; the list shows each.
     */
    @Test
    fun theWearableScreenShowsTheBackendConnectionsAndDisconnectsThem() {
        val user = signedIn("wearer")
        BackendServer.start().apply { connectWearable(user.accessToken, "Garmin"); connectWearable(user.accessToken, "Polar") }
        val screen = Robolectric.buildActivity(SettingsWearableActivity::class.java).setup().get()
        idleUntil("connections") { shownWearables(screen) == mapOf("Garmin" to true, "Polar" to true) }

        var fetches = 0
        screen.viewModel.connectionState.observeForever { if (it.pending) fetches++ }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, fetches)

        screen.findViewById<RecyclerView>(R.id.recyclerViewWearableStep).getChildAt(0).performClick() // Garmin: its disconnect
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        idleUntil("Garmin's disconnect") { shownWearables(screen) == mapOf("Garmin" to false, "Polar" to true) }
        screen.findViewById<View>(R.id.btnThreeStep).performClick() // the connect dialog's steps, closed by its cross
        shadowOf(Looper.getMainLooper()).idle()
        val connect = screen.supportFragmentManager.fragments.single { it is WearableConnectFragment } as WearableConnectFragment
        connect.requireView().findViewById<View>(R.id.ivCloseDialogWearable).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is WearableConnectFragment })
        assertTrue(screen.binding.actionButton.isShown)
        screen.binding.actionButton.performClick()
        idleUntil("disconnect") { shownWearables(screen) == mapOf("Garmin" to false, "Polar" to false) }
    }

    /** Yesterday's heart rate put into Health Connect reaches the SDK server's event upload once access is granted. */
    @Test
    fun yesterdaysHeartRateEventsReachTheSdkServer() {
        val start = LocalDate.now().minusDays(1).atStartOfDay(ZoneOffset.UTC).plusHours(9).toInstant()
        HealthConnectStandIn.put(HeartRateRecord(start, ZoneOffset.UTC, start.plusSeconds(120), ZoneOffset.UTC,
            listOf(HeartRateRecord.Sample(start, 72), HeartRateRecord.Sample(start.plusSeconds(60), 90)), Metadata.manualEntry()))
        val service = serviceWithUser("user-j9")
        // the sync updateUserId started ends first: run beside this one, its summaries' heart-rate rows (unique by time) took the event's
        runBlocking { App.scope.coroutineContext.job.children.forEach { it.join() } }
        shadowOf(app).grantPermissions(*DataTypeSets.allTypeNames.toTypedArray())

        service.syncHealthData()

        val uploads = { server.uploads("api/v1/body_health/events/heart_rate").filter { it["user_id"].asString == "user-j9" } }
        idleUntil("heart rate events") { uploads().isNotEmpty() }
        val event = uploads().single()
        assertEquals(listOf(72, 90), event["hr_granular_data_bpm"].asJsonArray.map { it.asJsonObject["hr_bpm"].asInt })
        assertEquals(81, event["hr_avg_bpm"].asInt)
    }

    /** A body summary left queued by an earlier sync goes to the SDK server with its stored VO2 readings. */
    @Test
    fun aQueuedBodySummaryReachesTheSdkServerWithItsVo2Readings() {
        val service = serviceWithUser("user-j12")
        runBlocking { App.scope.coroutineContext.job.children.forEach { it.join() } }
        val day = LocalDate.now().minusDays(3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        runBlocking {
            val database = RookQueueDatabase.INSTANCE!!
            database.getBodySummaryDao().insert(BodySummaryEntity("BODY_SUMMARY_$day", day, "user-j12", "Health Connect", 81.5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
            database.vo2MaxDao().insertAll(listOf(Vo2Entity(0, day + 60_000, "BODY_SUMMARY_$day", 1450.0)))
        }
        shadowOf(app).grantPermissions(*DataTypeSets.allTypeNames.toTypedArray())

        service.syncHealthData()

        val uploads = { server.uploads("api/v1/body_health/summary").filter { it["waist_circumference_cm_number"]?.takeUnless { v -> v.isJsonNull }?.asDouble == 81.5 } }
        idleUntil("the queued body summary") { uploads().isNotEmpty() }
        assertEquals(listOf(1450.0), uploads().single()["vo2_granular_data_ml_per_min"].asJsonArray.map { it.asJsonObject["vo2_ml_per_min"].asDouble })
    }

    /**
     * From the wearable screen: pressing its Health Connect card launches Health Connect's request for the
     * physical permissions; once the user has granted them and the screen is back, it shows Health Connect connected.
     */
    @Test
    fun theHealthConnectCardAsksForThePermissionsAndShowsTheGrant() {
        serviceWithUser(signedIn("asker").user_id.toString())
        val controller = Robolectric.buildActivity(SettingsWearableActivity::class.java).setup()
        val screen = controller.get()
        idleUntil("permission offer") { screen.binding.actionButton.text == screen.getString(R.string.grant_permission_health_connect) }

        screen.binding.actionLayout.performClick()

        val request = shadowOf(screen).nextStartedActivityForResult.intent // Health Connect's permissions are the platform's on Android 14+
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        assertEquals(DataTypeSets.secondaryTypeNames, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toSet())
        // a phone's Health Connect grants only permissions the manifest declares, and wants their rationale screen
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList().containsAll(DataTypeSets.allTypeNames))
        for (rationale in listOf(Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"),
                Intent("android.intent.action.VIEW_PERMISSION_USAGE").addCategory("android.intent.category.HEALTH_PERMISSIONS"))) {
            val shown = app.packageManager.queryIntentActivities(rationale.setPackage(app.packageName), 0).single().activityInfo
            assertEquals(SettingsPrivacyPolicyActivity::class.java.name, shown.targetActivity ?: shown.name)
        }
        Thread.sleep(600) // the user reads the request before granting
        shadowOf(app).grantPermissions(*DataTypeSets.secondaryTypeNames.toTypedArray())
        controller.pause().resume()
        idleUntil("connected state") { screen.binding.statusIcon.isVisible }
        assertEquals(screen.getString(R.string.syncWithHealthConnectSuccessDescription), screen.binding.actionText.text.toString())
    }

    /**
     * From the wearable screen: on a phone without Health Connect (Android 14+ says "not supported") the screen
     * offers the install and its button opens Health Connect's Play Store page; with Health Connect, a permission
     * request that comes back at once (the user was not asked) opens Health Connect's settings to grant there.
     */
    @Test
    fun theWearableScreenOpensThePlayStoreWithoutHealthConnectAndItsSettingsWithIt() {
        // The phone lacks it from the start: a context keeps a system service once fetched (the screens share the app's)
        ShadowServiceManager.setServiceAvailability("healthconnect", false)
        serviceWithUser(signedIn("installer").user_id.toString())
        val controller = Robolectric.buildActivity(SettingsWearableActivity::class.java).setup()
        val screen = controller.get()
        idleUntil("install offer") { screen.binding.actionButton.text == screen.getString(R.string.install_health_connect) }

        screen.binding.actionButton.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.google.android.apps.healthdata", store.data!!.getQueryParameter("id"))

        controller.pause().stop().destroy()
        ShadowServiceManager.setServiceAvailability("healthconnect", true)
        val withHealthConnect = Robolectric.buildActivity(SettingsWearableActivity::class.java).setup()
        val screen2 = withHealthConnect.get()
        idleUntil("permission offer") { screen2.binding.actionButton.text == screen2.getString(R.string.grant_permission_health_connect) }
        screen2.binding.actionLayout.performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        withHealthConnect.pause().resume()
        idleUntil("Health Connect settings") { shadowOf(app).peekNextStartedActivity()?.action == HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS }
    }

    /**
     * Once the SDK user exists and the Android permissions are granted, the app's sync starts the phone's step
     * counting: the steps service counts the step detector's steps of the day, and its 12-hour worker (online, battery
     * and storage not low), run as WorkManager runs it, sends the day's steps to the SDK server.
     */
    @Test
    fun thePhonesStepsReachTheSdkServerThroughTheTwelveHourWorker() = runBlocking {
        val (stepsService, step) = stepsServiceCounting("user-j11")
        for (n in 1..3L) { // a step at a time, as a walker's steps come
            step()
            idleUntil("step $n") { todaySteps() == n }
        }

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RookStepsWorker").get().single()
        assertEquals(Duration.ofHours(12).toMillis(), work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertTrue(work.constraints.requiresBatteryNotLow() && work.constraints.requiresStorageNotLow())
        val wm = WorkManagerImpl.getInstance(app)
        val parameters = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        assertEquals(ListenableWorker.Result.success(), RookStepsWorker(app, parameters).doWork())
        stepsService.destroy()

        val today = server.uploads("api/v1/physical_health/summary").single { it["user_id"].asString == "user-j11" }
        assertEquals(3, today["steps_per_day_number"].asInt)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)) // the phone restarted: the counting starts again
        idleUntil("steps service after the reboot") { shadowOf(app).peekNextStartedService()?.component?.className == StepsService::class.java.name }
    }

    /** The steps service that the app's sync starts for [userId], and a step detector event sent to it. */
    private fun stepsServiceCounting(userId: String): Pair<ServiceController<StepsService>, () -> Unit> {
        val service = serviceWithUser(userId)
        runBlocking { App.scope.coroutineContext.job.children.forEach { it.join() } } // the sync updateUserId started
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) } // androidx.startup's part on a phone
        val sensors = app.getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR))

        service.syncHealthData()
        idleUntil("steps service") { shadowOf(app).peekNextStartedService() != null }
        val stepsService = Robolectric.buildService(StepsService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val step = sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        return stepsService to {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(step, floatArrayOf(1f))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
        }
    }

    private fun todaySteps() = runBlocking { RookStepsManager(app).getTodaySteps().getOrNull() }

    /** The steps permissions that the SDK's own screen asks for, answered after that screen was recreated (a rotation while the system dialog shows), still close it. */
    @Test
    fun theStepsPermissionsAnswerReachesTheirScreenAfterARotation() {
        StepsService.requestPermissions(app)
        val controller = Robolectric.buildActivity(RequestAndroidPermissionsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        controller.recreate()
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(controller.get().isFinishing)
    }

    /** Step events that come close together, each handled in parallel by the steps service, are all counted. */
    @Test
    fun stepsCloseTogetherAreAllCounted() {
        val (stepsService, step) = stepsServiceCounting("user-steps")
        step()
        idleUntil("the day's first step") { todaySteps() == 1L }

        repeat(10) { step() }

        idleUntil("ten more steps") { todaySteps() == 11L }
        stepsService.destroy()
    }
}
