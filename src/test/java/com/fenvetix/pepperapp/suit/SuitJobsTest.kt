package com.fenvetix.pepperapp.suit

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import com.fenvetix.pepperapp.service.WorkoutForegroundService
import android.view.MotionEvent
import app.binding4.manual
import app.binding4.stepTitle
import app.binding4.stepTitleAlt
import app.binding4.swipeArea
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity
import org.robolectric.shadows.ShadowToast
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.fenvetix.pepperapp.bluetooth.BlueToothDeviceAdapter
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.signedIn
import com.fenvetix.pepperapp.suitConnectedAtLaunch
import com.fenvetix.pepperapp.waitTaskByTask
import com.peppermove.home.ems.training.R
import org.json.JSONObject
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.suit.SuitStandIn

/** The suit jobs (scan and connect, reconnect at launch, battery in the toolbar, workout gates, disconnect, preset change) with the stand-in suit. */
@RunWith(RobolectricTestRunner::class)
class SuitJobsTest {

    companion object {
        /**
         * Assigned once before any test runs. Tests read it to ask which user the backend
         * registered as a suit's owner.
         */
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
        }
    }

    /**
     * A getter, so each use reads the current App.application rather than one captured when the
     * test object was built.
     */
    private val app get() = App.application

    @Before
    fun phoneReady() {
        // Grants the scan, connect and location permissions before each test, since Robolectric
        // starts every test without them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The scan screens opened; each stays an observer of the app's BLE events (and spins its button at the next connect) until destroyed. */
    private val choosers = ArrayList<ActivityController<BlueToothChoose>>()

    /**
     * Runs after every test, so a scan, an observer or a connection left by one test does not
     * reach the next.
     */
    @After
    fun dropSuits() {
        // Each chooser is paused, stopped and destroyed in order, so it leaves the observers of
        // the app's BLE events.
        choosers.forEach { it.pause().stop().destroy() }
        BleUtils.getInstance().stopScan()
        BleUtils.getInstance().disconnectAllDevices()
    }

    /** The strength preset's configuration screen, opened from the suit tab's configuration tab, all electrodes raised one step (its "all +" and the dialog's proceed). */
    private fun strengthPresetWithAllElectrodesRaised(suit: SuitStandIn): ActivityController<WorkoutSuitConfigurationActivity> {
        // The suit tab is built before the battery reading is sent, so a screen is already present
        // when the packet arrives.
        val home = Robolectric.buildActivity(SuitActivity::class.java).setup().get()
        suit.sendBattery(1650) // 75 %
        // Idling runs the queued main-thread work, so the reading reaches the screen before the
        // tab is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.tvSuitTabConfiguration).performClick()
        val preset = home.findViewById<View>(R.id.tvSuitPresetStrength)
        assertTrue(preset.isShown)
        preset.performClick()
        // Robolectric records the started intent but does not launch it, so the configuration
        // screen is built by hand from that intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SuitPresetModel.PRESET_STRENGTH_KEY, intent.getStringExtra("BASE_SUIT_CONFIGURATION_TYPE_INTENT_KEY"))
        val controller = Robolectric.buildActivity(WorkoutSuitConfigurationActivity::class.java, intent).setup()
        controller.get().findViewById<View>(R.id.ivCompSuitConfigurationAllPlus).performClick()
        // Confirms the "all +" dialog, so every electrode is one step higher when the controller
        // is returned.
        pressDialogButton(controller.get().getString(R.string.all_electrodes_increase_dialog_proceed))
        return controller
    }

    /** The suit advertises and the app's reconnect at launch (DispatchRunnable type 3) finds and connects it. */
    private fun reconnectAtLaunch(name: String, address: String): SuitStandIn {
        // Also checks that the app's connected device is this exact address, so a test cannot go
        // on with some other suit.
        val suit = suitConnectedAtLaunch(name, address)
        assertEquals(address, app.connectedDevice!!.bleAddress)
        return suit
    }

    private fun latestDialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString()

    /** Presses the button of the latest dialog that shows this text. */
    private fun pressDialogButton(text: String) {
        val found = ArrayList<View>()
        // Collects every view under the latest dialog's window whose text matches. single() then
        // requires exactly one clickable view, and fails on none or on several.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun scanFindsTheSuitConnectsAndRegistersIt() {
        val user = signedIn("suitscan")
        val suit = SuitStandIn("EMS_A001", "00:11:22:33:55:01")
        suit.advertise(-60)

        // Stored in choosers so that dropSuits destroys this screen after the test.
        val screen = Robolectric.buildActivity(BlueToothChoose::class.java).setup().also { choosers.add(it) }.get()
        val list = screen.findViewById<ListView>(R.id.devices_list)
        val devices = list.adapter as BlueToothDeviceAdapter
        // single() fails if the suit was not listed, or was listed twice under this address.
        val position = (0 until devices.count).single { devices.getDevice(it).bleAddress == "00:11:22:33:55:01" }
        // Clicks the suit's row, which opens the dialog whose connect button is pressed next.
        list.performItemClick(devices.getView(position, null, list), position, position.toLong())
        pressDialogButton(screen.getString(R.string.connect))

        assertTrue(suit.isConnected)
        // The backend records the owner some time after the connection, so the test waits until it
        // names this user's id.
        waitTaskByTask { backend.suitOwner("EMS_A001") == user.user_id }
    }

    @Test
    fun batteryPacketShowsAsThePercentageInTheToolbar() {
        signedIn("suitbattery")
        val suit = reconnectAtLaunch("EMS_A002", "00:11:22:33:55:02")
        val screen = Robolectric.buildActivity(SuitActivity::class.java).setup().get()

        // Per the comments here, 1500 reads as 3.6 V and 1650 as 3.96 V. That gives (3.96 − 3.6) /
        // (4.08 − 3.6) = 0.36 / 0.48 = 75 %.
        suit.sendBattery(1650) // 3.96 V: three quarters of 3.6 V to 4.08 V
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("75%", screen.findViewById<TextView>(R.id.tvToolbarBatteryPercentage).text.toString())
    }

    @Test
    fun suitOnlyWorkoutRefusedBelowThreePercentAndWhileCharging() {
        signedIn("suitgates")
        val suit = reconnectAtLaunch("EMS_A001", "00:11:22:33:55:03")
        val screen = Robolectric.buildActivity(SuitActivity::class.java).setup().get()

        // 1500 reads as 3.6 V, the bottom of the range, so the percentage is 0. That is below the
        // three percent the test name gives as the limit.
        suit.sendBattery(1500) // 3.6 V: 0 %
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.ivSuitStrength).performClick()
        // The refusal appears as a dialog, so its title is checked rather than a started screen.
        assertEquals(screen.getString(R.string.low_battery), latestDialogTitle())

        suit.sendBattery(1510) // the reading rises: the suit's charger is on
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivToolbarBatteryPowerIcon).visibility)
        // The test also marks the phone's own battery as charging before the cardio tap, so both
        // charging states hold when that gate runs.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIsCharging(true)
        screen.findViewById<View>(R.id.ivSuitCardio).performClick()
        assertEquals(screen.getString(R.string.battery_is_charging_title), latestDialogTitle())

        // Neither tap may start a workout screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun raisingAllElectrodesSendsTheirEnableFrame() {
        signedIn("suitpreset")
        val suit = reconnectAtLaunch("EMS_A001", "00:11:22:33:55:05")
        val controller = strengthPresetWithAllElectrodesRaised(suit)

        // Channel 0, register SEL: the enable bits of the eight channels, all on
        val allOn = byteArrayOf(0x36, 0x00, 0x03, 0, 0, 0, 0xff.toByte(), 0xc9.toByte())
        // Polls the recorded frames every 20 ms for up to 10 s of real time instead of a single
        // check; the assert after the loop reports a timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (suit.frames.none { it.contentEquals(allOn) } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(suit.frames.any { it.contentEquals(allOn) })
        controller.pause().stop() // leaving the screen stops its timers
    }

    @Test
    fun anElectrodeSwitchedOffRightAfterRaisingAllStaysOffOnTheSuit() {
        signedIn("suitoff")
        val suit = reconnectAtLaunch("EMS_A001", "00:11:22:33:55:0A")
        val controller = strengthPresetWithAllElectrodesRaised(suit)
        controller.get().findViewById<View>(R.id.btnRight6OptionSensor).performClick() // lower back (channel 1) off
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the raise's refresh, 300 ms on

        // Enable frames (channel 0, register SEL): byte 4 the channels switched off, byte 6 those on
        val lowerBackOff = byteArrayOf(0x36, 0x00, 0x03, 0, 0x01, 0, 0xfe.toByte(), 0xc9.toByte())
        // Recomputed on each call because the recorded frames keep growing. It keeps only the
        // frames sent after the first lowerBackOff frame whose byte 2 is 0x03, the register named
        // in the comment above.
        val afterOff = { suit.frames.dropWhile { !it.contentEquals(lowerBackOff) }.drop(1).filter { it[2].toInt() == 0x03 } }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for at least seven such frames or the 10 s deadline, whichever comes first.
        while (afterOff().size < 7 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val refresh = afterOff().take(7) // one for each muscle still on
        assertEquals(7, refresh.size)
        // allOn has 0xff in byte 6 and lowerBackOff has 0xfe, so bit 0x01 is channel 1. None of
        // the refresh frames may set that bit again.
        assertTrue("channel 1 enabled again", refresh.none { it[6].toInt() and 0x01 != 0 })
        controller.pause().stop()
    }

    @Test
    fun backOnThePresetScreenAsksFirstAndItsLeaveChoiceClosesIt() {
        signedIn("suitback")
        val controller = strengthPresetWithAllElectrodesRaised(reconnectAtLaunch("EMS_A001", "00:11:22:33:55:0D"))
        val screen = controller.get()

        // Back must not finish the screen straight away; it first shows the dialog checked below.
        screen.onBackPressed() // the system back button
        assertFalse(screen.isFinishing)
        assertEquals(screen.getString(R.string.dialog_workout_paused_continue_workout), latestDialogTitle())
        // Only the leave choice finishes the screen, which isFinishing then confirms.
        pressDialogButton(screen.getString(R.string.dialog_leave_configuration))
        assertTrue(screen.isFinishing)
        controller.pause().stop()
    }

    @Test
    fun disconnectDropsTheSuit() {
        signedIn("suitdisconnect")
        val suit = reconnectAtLaunch("EMS_A002", "00:11:22:33:55:04")
        val screen = Robolectric.buildActivity(SuitActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.compSuitSuitDisconnect).performClick()

        assertFalse(suit.isConnected)
        assertNull(app.connectedDevice)
        assertTrue(BleUtils.getInstance().connetedDevices.isEmpty())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.compSuitSuitConnect).visibility)
    }

    @Test
    fun presetIsSavedWithPutSuitsAndLoadsBack() {
        val user = signedIn("suitsave")
        val controller = strengthPresetWithAllElectrodesRaised(reconnectAtLaunch("Pepper_P1", "00:11:22:33:55:06"))
        val screen = controller.get()
        // On top of the all-electrode raise, two steps up on chest and one down on legs give the 7
        // and 4 checked below.
        screen.findViewById<View>(R.id.btnLeft1OptionPlus).performClick() // chest
        screen.findViewById<View>(R.id.btnLeft1OptionPlus).performClick()
        screen.findViewById<View>(R.id.btnLeft7OptionMinus).performClick() // legs
        // Switching off the sixth right-hand sensor is expected to store electrode6 with status
        // false.
        screen.findViewById<View>(R.id.btnRight6OptionSensor).performClick() // lower back off

        screen.findViewById<View>(R.id.tvSuitConfigurationSavePreset).performClick()
        pressDialogButton(screen.getString(R.string.yes_save_it))
        // The update toast appears once the save has been answered, so the checks below run after
        // that.
        waitTaskByTask { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.preset_updated) }
        controller.pause().stop()

        // First checks the copy saved in the app's memory; the field name is spelled as the model
        // declares it.
        val stored = app.memory.getObjectFromMemory(UserModel.MEMORY_KEY_USER, UserModel::class.java) as UserModel
        assertEquals(7, stored.suitPresetStrenghtModel!!.electrodes!!.electrode_1!!.value)
        // Then loads the preset straight from the backend over HTTP with the user's bearer token,
        // independent of the app. This shows the saved values reached the server.
        val load = URL(NetworkUrls.URL_PRESET_LOAD + SuitPresetModel.PRESET_STRENGTH_KEY).openConnection()
        load.setRequestProperty("Authorization", "Bearer " + user.accessToken)
        val loaded = JSONObject(load.getInputStream().reader().readText()).getJSONObject("data").getJSONObject("preset")
        val electrodes = loaded.getJSONObject("electrodes")
        assertEquals(7, electrodes.getJSONObject("electrode1").getInt("value"))
        assertEquals(4, electrodes.getJSONObject("electrode7").getInt("value"))
        assertFalse(electrodes.getJSONObject("electrode6").getBoolean("status"))
        assertTrue(electrodes.getJSONObject("electrode8").getBoolean("status"))
    }

    /** Starts a strength suit-only workout from the suit tab and waits until its program runs. */
    private fun startStrengthWorkout(suit: SuitStandIn): ActivityController<WorkoutSuitOnlyActivity> {
        val home = Robolectric.buildActivity(SuitActivity::class.java).setup().get()
        suit.sendBattery(1650) // 75 %
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.ivSuitStrength).performClick()
        // The first start of a workout shows a notice whose continue button must be pressed before
        // the workout screen opens.
        pressDialogButton(home.getString(R.string.got_it_continue_to_workout)) // first use
        val started = shadowOf(home).nextStartedActivity
        assertEquals(WorkoutSuitOnlyActivity::class.java.name, started.component!!.className)
        // As with the configuration screen, the started intent is turned into a running activity
        // by hand.
        val controller = Robolectric.buildActivity(WorkoutSuitOnlyActivity::class.java, started).setup()
        waitTaskByTask { controller.get().running } // the 50 ms tick started the strength program
        return controller
    }

    @Test
    fun suitOnlyWorkoutInTheBackgroundRunsTheForegroundService() {
        signedIn("suitbackground")
        val controller = startStrengthWorkout(reconnectAtLaunch("Pepper_W2", "00:11:22:33:55:09"))

        controller.pause()
        // Pausing a running workout must start the foreground service; the test takes that start
        // request from Robolectric's queue.
        val start = shadowOf(app).nextStartedService
        assertEquals(WorkoutForegroundService::class.java.name, start.component!!.className)
        // The service is created and sent a start command by hand, so its foreground notification
        // can be read.
        val service = Robolectric.buildService(WorkoutForegroundService::class.java, start).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.workout_is_active), shown.extras.getString(Notification.EXTRA_TITLE))
        // The phone lists the running service, which Robolectric doesn't do by itself
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { this.service = start.component }))

        // With the service listed as running, resuming the workout must stop that same service.
        controller.resume()
        assertEquals(start.component, shadowOf(app).nextStoppedService.component)
        controller.pause().stop().destroy()
    }

    @Test
    fun suitOnlyWorkoutTimerSendsTheProgramToTheSuit() {
        signedIn("suitworkout")
        val suit = reconnectAtLaunch("Pepper_W1", "00:11:22:33:55:08")
        val before = suit.frames.size
        val controller = startStrengthWorkout(suit)
        // Less than one 8400 ms cycle has passed when the program is seen running.
        assertTrue(controller.get().elapsedDuration < 8400) // the program started on the first 8400 ms cycle's first tick
        // Waits for the first frame with byte 2 equal to 0x03 among the frames sent since the
        // workout began.
        waitTaskByTask { suit.frames.drop(before).any { it[2].toInt() == 0x03 } }
        // Once the program is written (its last frame enables no output), the suit is asked for its battery (status register, 08 01 00 00)
        waitTaskByTask { suit.frames.drop(before).let { sent -> sent.drop(sent.indexOfFirst { it[2].toInt() == 0x03 }) }
            .any { it[2].toInt() == 0x01 && it[3].toInt() == 0x08 } }

        // The program's registers of each of the eight channels (0x10 to 0x8e), then the enable frame (register 0x03)
        val sent = suit.frames.drop(before)
        // Byte 2's high nibble names the channel. For example, channel 3 needs some frame whose
        // byte 2 falls in 0x30 to 0x3f, and each of the eight channels must have one.
        assertTrue((1..8).all { channel -> sent.any { it[2].toInt() and 0xf0 == channel shl 4 } })
        // The first enable frame must come after the first frame with byte 2 equal to 0x80,
        // channel 8's register.
        assertTrue(sent.indexOfFirst { it[2].toInt() == 0x03 } > sent.indexOfFirst { it[2].toInt() == 0x80 })
        controller.pause().stop().destroy()
    }

    @Test
    fun confirmingTheStrengthLimitOnTheSuitTabStartsTheWorkout() {
        val user = signedIn("suitlimit")
        // The raised strength minutes are saved into memory before the suit tab opens, so the tab
        // reads this value.
        user.strengthMinutes = 51
        app.memory.saveObject(user, UserModel.MEMORY_KEY_USER)
        val suit = reconnectAtLaunch("EMS_A001", "00:11:22:33:55:0B")
        val home = Robolectric.buildActivity(SuitActivity::class.java).setup().get()
        suit.sendBattery(1650) // 75 %
        shadowOf(Looper.getMainLooper()).idle()

        home.findViewById<View>(R.id.ivSuitStrength).performClick()
        // Tapping strength must first show the limit dialog; the first-use notice follows only
        // after the user confirms.
        assertEquals(home.getString(R.string.strength_workout_limit_dialog_title), latestDialogTitle())
        pressDialogButton(home.getString(R.string.i_am_aware_continue))
        pressDialogButton(home.getString(R.string.got_it_continue_to_workout)) // first use
        assertEquals(WorkoutSuitOnlyActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun suitOnlyWorkoutSurvivesItsRecreation() {
        signedIn("suitrotate")
        val controller = startStrengthWorkout(reconnectAtLaunch("Pepper_W3", "00:11:22:33:55:0C"))
        // recreate() destroys the activity and builds a new one in its place, so the same
        // controller then holds the new screen.
        controller.recreate() // as a rotation does
        waitTaskByTask { controller.get().running } // the new screen runs the strength program again
        controller.pause().stop().destroy()
    }

    @Test
    fun connectTheSuitGuideSwipesItsStepsConnectsAndConfirms() {
        signedIn("suitguide")
        val suit = SuitStandIn("Pepper_G1", "00:11:22:33:55:07")
        suit.advertise(-60)
        val guide = Robolectric.buildActivity(ConnectTheSuitActivity::class.java).setup().get()
        val manual = guide.binding.content.manual
        fun swipeLeft() {
            // Touch down at x=400 and up at x=100, 50 ms later, is a 300 px leftward swipe on the
            // swipe area.
            manual.swipeArea.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 100f, 0))
            manual.swipeArea.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100f, 110f, 0))
        }
        assertEquals(guide.getString(R.string.switch_on_the_battery_box), manual.stepTitle.text.toString())
        swipeLeft()
        // After one swipe, the step's title shows in the alternate title view rather than the main
        // one.
        assertTrue(manual.stepTitleAlt.isShown && manual.stepTitleAlt.text.toString() == guide.getString(R.string.put_on_your_suit))
        swipeLeft()
        assertEquals(guide.getString(R.string.attach_the_battery_box), manual.stepTitle.text.toString())

        guide.findViewById<View>(R.id.btnCheckNext).performClick()
        // The guide opens the scan screen for a result; that intent is reused to build the chooser
        // and to deliver the result back.
        val choose = shadowOf(guide).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(BlueToothChoose::class.java, choose.intent).setup().also { choosers.add(it) }.get()
        val list = chooser.findViewById<ListView>(R.id.devices_list)
        val devices = list.adapter as BlueToothDeviceAdapter
        val position = (0 until devices.count).single { devices.getDevice(it).bleAddress == "00:11:22:33:55:07" }
        list.performItemClick(devices.getView(position, null, list), position, position.toLong())
        pressDialogButton(chooser.getString(R.string.connect))
        // The chooser finishes on its own after connecting, so the test waits for that before
        // reading its result.
        waitTaskByTask { chooser.isFinishing }
        assertTrue(suit.isConnected)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)

        // Hands the chooser's result code and intent back to the guide, as the system would, which
        // makes the guide show its confirmation dialog.
        shadowOf(guide).receiveResult(choose.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals(guide.getString(R.string.fragment_check_4_dialog_title), latestDialogTitle())
        pressDialogButton(guide.getString(R.string.dialog_continue))
        assertTrue(guide.isFinishing)
    }
}
