/*
 * Drives the BleUtils singleton against a SuitStandIn under Robolectric, from scan and connection
 * through a queued command to battery notifications. Before each test, Bluetooth LE is enabled
 * with its permissions, and an observer records each EventNotifyHelper notification for three ids
 * into events, in arrival order. scanAndConnect reads the found device back out of those events,
 * connects it and idles the main looper. The tests then assert on the frames the suit received, or
 * on the battery percentage after the suit sends a reading and the looper is idled again.
 */
package com.fenvetix.pepperapp.bluetooth

import backend.BackendServer
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Looper
import java.time.Duration
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.bluetooth.zcontrol.EventNotifyHelper
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.CH
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.SetENWorkItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.suit.SuitStandIn

/** BleUtils with the stand-in suit: scan, connect, a queued command, a battery notification. */
@RunWith(RobolectricTestRunner::class)
class BleUtilsSuitTest {
    companion object {
        /** The App this test starts builds the app's Retrofit with ApiService.BASE_URL, read once: the stand-in's address must be set first. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Keeps each notification's id with its first argument only; the list starts empty for every
     * test because JUnit builds a new test instance per method.
     */
    private val events = ArrayList<Pair<Int, Any?>>()
    private val observer = object : EventNotifyHelper.NotificationCenterDelegate {
        override fun didReceivedNotification(id: Int, vararg args: Any?) {
            events.add(id to args.firstOrNull())
        }
    }

    @Before
    fun bluetoothOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Registered before the scan so that the found-device events read by scanAndConnect are
        // recorded.
        listOf(1233, 1234, 1235).forEach { EventNotifyHelper.getInstance().addObserver(observer, it) }
    }

    /**
     * Runs after every test so that a suit connected in one test is no longer connected in the
     * shared BleUtils instance when the next test begins.
     */
    @After
    fun dropSuits() = BleUtils.getInstance().disconnectAllDevices()

    private fun scanAndConnect(suit: SuitStandIn): BleRssiDevice {
        suit.advertise(-60)
        BleUtils.getInstance().startScan()
        // Only id 1233 notifications are read as found devices, with their argument cast to
        // BleRssiDevice; single then fails if the suit was not found or was found more than once.
        val found = events.filter { it.first == 1233 }.map { it.second as BleRssiDevice }
        val device = found.single { it.bleName == suit.name }
        BleUtils.getInstance().connectDevice(device)
        // Advances the looper's clock by 12 s, so delayed callbacks posted by the scan and the
        // connection run before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12)) // the scan period ends
        return device
    }

    @Test
    fun scanFindsTheSuitAndConnectsIt() {
        val suit = SuitStandIn("EMS_A001", "00:11:22:33:44:01")
        val device = scanAndConnect(suit)

        assertEquals(listOf(1233, 1234, 1235), events.map { it.first })
        assertTrue(suit.isConnected)
        assertTrue(BleUtils.getInstance().connetedDevices.contains(device))
    }

    @Test
    fun queuedCommandReachesTheSuitAsItsFrame() {
        val suit = SuitStandIn("EMS_A002", "00:11:22:33:44:02")
        val device = scanAndConnect(suit)

        BleUtils.getInstance().addWorkItem(SetENWorkItem(device, CH.On(device, CH.C1)))
        val deadline = System.currentTimeMillis() + 5000
        // Polls on wall-clock time every 10 ms for up to 5 s; if no frame arrives, the assertion
        // below still runs and fails in single.
        while (suit.frames.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)

        // CH.On for C1 must produce the same frame that SetENCommand builds, with the on mask 0x01
        // on register 0x03.
        assertArrayEquals(byteArrayOf(0x36, 0x00, 0x03, 0, 0, 0, 0x01, 0xc9.toByte()), suit.frames.single())
    }

    @Test
    fun batteryPacketBecomesThePercentage() {
        val suit = SuitStandIn("EMS_A001", "00:11:22:33:44:03")
        val device = scanAndConnect(suit)
        BleUtils.getInstance().enableNotify(device)

        suit.sendBattery(1650) // 0.0024 V per count: 3.96 V, three quarters of 3.6 V to 4.08 V
        // Runs the work the packet posted to the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(75, BleUtils.getInstance().batteryPercentage.value)
        // The -1 default makes this check fail if the percentage was never stored.
        assertEquals(75, ServiceProvider.provideUserStorage().getInt2("BATTERY_PERCENTAGE", -1))
    }

    @Test
    fun batteryReadingsOutsideTheRangeAreClampedAndAZeroReadingIsSkipped() {
        val suit = SuitStandIn("EMS_A002", "00:11:22:33:44:04")
        BleUtils.getInstance().enableNotify(scanAndConnect(suit))
        val percentage = BleUtils.getInstance().batteryPercentage

        suit.sendBattery(1400) // 3.36 V, below 3.6 V
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, percentage.value)
        suit.sendBattery(1800) // 4.32 V, above 4.08 V
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, percentage.value)
        suit.sendBattery(0)
        shadowOf(Looper.getMainLooper()).idle()
        // A reading of 0 leaves the previous 100 in place instead of being clamped to 0.
        assertEquals(100, percentage.value)
    }
}
