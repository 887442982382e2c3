/*
 * Holds app-wide state for the process and tracks the charger state and battery level of a
 * connected BLE device. onCreate builds the shared preferences store first, then sets up
 * purchases, the media cache, crash reporting and the health integration, and posts startup
 * runnables to the main looper. Event 1233 carries a BleRssiDevice; when no device is connected
 * and the name passes the whitelist, it becomes connectedDevice and is connected.
 * enableBatteryNotify queues the battery work items. Packets given to batteryCallback update
 * powerOn, chargingStarted and lastBatteryValue, and are handed to handleBatteryData, which stores
 * the percentage and publishes it.
 */
package com.fenvetix.pepperapp

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import com.android.volley.RequestQueue
import com.fenvetix.pepperapp.bluetooth.BleRssiDevice
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.fenvetix.pepperapp.bluetooth.BlueToothChoose
import com.fenvetix.pepperapp.bluetooth.zcontrol.EventNotifyHelper
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.BatteryInitWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.BatteryInitWorkItem2
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.BatterySyncWorkItem
import com.fenvetix.pepperapp.models.UserModel
import kotlinx.coroutines.SupervisorJob
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import backpress.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.net.URL
import java.util.Locale
import app.subscription.SubscriptionManager
import app.dialog.PreferencesManager
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.database.StandaloneDatabaseProvider
import app.pellenex.RookServiceLocator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp
import androidx.media3.datasource.cache.NoOpCacheEvictor
import app.binding2.AppInitRunnable

class App:base.BaseApplication(), EventNotifyHelper.NotificationCenterDelegate {

    /**
     * The device the battery logic works on. didReceivedNotification sets it when a match
     * connects, and updateConnectedDevice replaces it. enableBatteryNotify and isDeviceConnected
     * read it.
     */
    var connectedDevice: BleRssiDevice? = null
    @JvmField var bleUtils: BleUtils? = null
    @Volatile var mainHandler: Handler? = null
    var requestQueue: RequestQueue? = null
    /**
     * lateinit and built in onCreate, so reading memory or repository before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memory: PreferencesManager
    /** The preferences store, as the workout list and the weekly-plan quiz reach it. */
    val repository: PreferencesManager get() = memory
    fun getAppRepository(): PreferencesManager = memory
    /**
     * powerOn is true from a detected charger connection until the next detected disconnection in
     * batteryCallback. chargingStarted is set on the first detected connection, and while it is
     * set, rises smaller than 2 are ignored.
     */
    var powerOn = false
    var chargingStarted = false

    var lastBatteryValue: Int = -1000  // -1000 until the first battery reading is stored
    val logTag = "myApplication"
    lateinit var rookServiceLocator: RookServiceLocator

    /**
     * Queues the three battery work items in this order, the two init items before the sync item.
     * The work items get connectedDevice even when it is null, but enableNotify runs only for a
     * non-null device.
     */
    fun enableBatteryNotify() {
        Log.d(logTag, "FLOW_BATT_ enableNotify $connectedDevice")

        BleUtils.getInstance().addWorkItem(BatteryInitWorkItem(connectedDevice))
        BleUtils.getInstance().addWorkItem(BatteryInitWorkItem2(connectedDevice))
        BleUtils.getInstance().addWorkItem(BatterySyncWorkItem(connectedDevice))
        connectedDevice?.let {
            BleUtils.getInstance().enableNotify(it)
        }
    }

    val preferencesName = "PepperAppPrefs"
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Only id 1233 is handled; other ids are ignored. args[0] is cast to BleRssiDevice?, so any
     * other type there throws ClassCastException.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        when (id) {
            1233 -> {
                val bleRssiDevice = args[0] as BleRssiDevice?
                val connectedDevice = connectedDevice
                ServiceProvider.provideUserStorage()
                val isConnected = connectedDevice != null && connectedDevice.isConnected
                if (!isConnected) {
                    // Battery whitelist check
                    val batteryWhitelist = ServiceProvider.provideAuthRepository()
                    if (bleRssiDevice != null) {
                        val bleName = bleRssiDevice.bleName
                        if (bleName != null && batteryWhitelist.isAllowedBattery(bleName)) {
                            // If the device is in the battery whitelist, connect to the device
                            this.connectedDevice = bleRssiDevice
                            bleUtils?.connectDevice(bleRssiDevice)
                            BlueToothChoose().also { it.removeEventObserver(this) }
                        }
                    }
                }
            }
        }
    }

    var androidId: String = ""
    var deviceName: String = ""
    override fun onCreate() {
        super.onCreate()
        // Assigned first because handleBatteryData and updateConnectedDevice reach the app through
        // this companion field.
        application = this
        this.memory = PreferencesManager().also { prefs ->
            prefs.sharedPreferences = applicationContext.getSharedPreferences(preferencesName, MODE_PRIVATE)
            // The editor is created once and kept on the store, so all writes through memory share
            // one editor.
            prefs.editor = prefs.sharedPreferences.edit()
        }
        mainHandler = Handler(mainLooper)
        bleUtils = BleUtils.getInstance()
        // DispatchRunnable(3, this) is posted half a second later, and only when a saved UserModel
        // exists under MEMORY_KEY_USER.
        if ((memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel?) != null){
            mainHandler?.postDelayed(DispatchRunnable(3,this), 500)
        }
        val mSubscriptionManager = ServiceProvider.provideAnalyticsTracker()
        Purchases.apply {
            debugLogsEnabled = true
            // The system property "pepper.revenuecat.url" points the SDK at another host for RevenueCat's service (e.g. a local stand-in).
            System.getProperty("pepper.revenuecat.url")?.let { proxyURL = URL(it) }
            // sharedInstance is only available after configure, so configure must come before
            // purchasesInstance is assigned.
            configure(PurchasesConfiguration.Builder(ServiceProvider.provideAppContext(), "REVENUECAT_API_KEY")
                .build())
            mSubscriptionManager.purchasesInstance = this.sharedInstance
            // Subscription state is synced only when a current user is already set.
            if (SubscriptionManager.currentUser != null) {
                SubscriptionManager.sync(mSubscriptionManager)
            }
        }
        // The evictor and the database provider are kept in the companion. NoOpCacheEvictor never
        // evicts, so the cache under cacheDir/media is not trimmed by size.
        leastRecentlyUsedCacheEvictor = NoOpCacheEvictor()
        standaloneDatabaseProvider = StandaloneDatabaseProvider(this)
        SimpleCache(
            File(cacheDir, "media"),
            leastRecentlyUsedCacheEvictor, standaloneDatabaseProvider
        )
        // Initialize crash reporting
        try {
            // A missing Crashlytics component is turned into a NullPointerException, so the catch
            // below handles it like any other setup failure.
            val crashReporter = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            crashReporter.setCrashlyticsCollectionEnabled(true)
        } catch (ex: Exception) {
            // Startup continues without crash reporting
        }
        // The charger state is reset to false on every launch. batteryCallback sets it true again
        // when it detects charging.
        memory.putBoolean2("BATTERY_POWER_STATE", false)
        // Posted with zero delay to the main looper, so AppInitRunnable runs after onCreate
        // returns, not inside it.
        uiHandler.postDelayed(
            AppInitRunnable(this),
            0L
        )

        // Falls back to an empty string when ANDROID_ID is null. For example, manufacturer acme
        // with model X1 gives the deviceName "ACME X1".
        androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        deviceName = "${Build.MANUFACTURER.uppercase(Locale.ROOT)} ${Build.MODEL}"
        rookServiceLocator = RookServiceLocator(applicationContext)
        // Written true before initialize and set false only if initialize throws.
        memory.saveHealthConnectStatus(true)
        try {
            ServiceProvider.providePelleNexManager().initialize()
        } catch (e: Exception) {
            e.printStackTrace()
            memory.saveHealthConnectStatus(false)
        }
    }

    /**
     * Reads bytes 2 to 6 of each packet as unsigned values. The reference value is byte 6, plus
     * 255 when byte 5 is 6; for example, byte 6 = 150 with byte 5 = 6 gives 405. lastBatteryValue
     * takes the first valid value, and each later value is compared with it to detect charging.
     */
    val batteryCallback: BleNotifyCallback<Any> = object : BleNotifyCallback<Any>() {
        override fun onChanged(obj: Any, characteristic: BluetoothGattCharacteristic) {
            // The notifying object must be a BleRssiDevice; anything else throws
            // ClassCastException.
            val device = obj as BleRssiDevice
            val batteryData = characteristic.value
            Log.d(logTag, "batteryCallback data: ${BleUtils.toHexString(batteryData)} is power on: $powerOn")

            // Extract values from the characteristic
            var batteryRefValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 6)
            val byte1 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 2)
            val byte2 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 3)
            val byte3 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 4)
            val lastRef = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 5)

            // Only battery packets (1, 8, 1) whose reference bytes are not both zero are handled
            if (byte1 == 1 && byte2 == 8 && byte3 == 1 && !(batteryRefValue == 0 && lastRef == 0)) {
                // A value of 6 in byte 5 adds 255 to the reference value
                if (lastRef == 6) {
                    batteryRefValue += 255
                }

                // Log the current battery reference value
                Log.d(logTag, "batteryCallback currentBatteryRefValue: $batteryRefValue")

                // If lastBatteryValue is uninitialized, set it to the current value
                if (lastBatteryValue == -1000) {
                    lastBatteryValue = batteryRefValue
                }

                // Detect charger connection
                if (batteryRefValue > lastBatteryValue && !powerOn || batteryRefValue > 448) {
                    // Returning here also skips the disconnection check below for this packet.
                    // Inside this branch, a byte 5 below 5 always returns.
                    if (batteryRefValue - lastBatteryValue < 2 && chargingStarted || lastRef < 5) {
                        return
                    }
                    // Charger is connected
                    memory.putBoolean2("BATTERY_POWER_STATE", true)
                    Log.d(logTag, "batteryCallback CHARGING ON: true")
                    chargingStarted = true
                    powerOn = true
                    // The new value becomes the base for the next comparison.
                    lastBatteryValue = batteryRefValue
                    handleBatteryData(this@App, batteryData)
                }

                // Detect charger disconnection
                if (batteryRefValue < lastBatteryValue && powerOn) {
                    memory.putBoolean2("BATTERY_POWER_STATE", false)
                    Log.d(logTag, "batteryCallback CHARGING OFF: true")
                    powerOn = false
                    lastBatteryValue = batteryRefValue
                    handleBatteryData(this@App, batteryData)
                }
            }
        }
    }
    companion object {
        /**
         * Needs exactly 8 bytes, with bytes 2 to 4 equal to 1, 8, 1 and bytes 5 and 6 not both
         * zero. The raw value is bytes 5 and 6 read as an unsigned big-endian number. For example,
         * 6 and 64 give 1600; 1600 x 0.0024 = 3.84, minus 3.6 is 0.24, and x 100 / 0.48 gives 50
         * percent. The result is clamped to 0 to 100.
         */
        fun handleBatteryData(app: App, it: ByteArray?) {
            if (it != null && it.size == 8 && it[2].toInt() == 1 && it[3].toInt() == 8 && it[4].toInt() == 1) {
                if (it[6].toInt() != 0 || it[5].toInt() != 0) {
                    val battery = ((it[5].toInt() and 0xFF) shl 8) or (it[6].toInt() and 0xFF)
                    val onePercent = 0.0024f
                    val rawPercent = ((battery * onePercent) - 3.6f) * 100 / 0.48f
                    val percent = Math.min(100, Math.max(0, rawPercent.toInt()))
                    Log.d(app.logTag, "batteryCallback BATTERY PERCENT: $percent")
                    // Stored through the companion application, not through the app argument,
                    // which only supplies the log tag.
                    application.memory.putInt2(percent, "BATTERY_PERCENTAGE")

                    // The same percentage goes to event 27 listeners and to batteryPercentage, so
                    // both readers see one value.
                    EventNotifyHelper.getInstance().postUiNotification(
                        27, percent
                    )

                    BleUtils.getInstance().batteryPercentage.postValue(percent)

                }
            }
        }

        @JvmStatic
        fun isDeviceConnected(app: App):Boolean{
            val device = app.connectedDevice
            ServiceProvider.provideUserStorage()
            return device != null
        }

        /**
         * Assigned at the start of onCreate; reading it before then throws.
         */
        lateinit var application: App

        @JvmField
        val scope: CoroutineScope =
            CoroutineScope(Dispatchers.IO + SupervisorJob())
        lateinit var leastRecentlyUsedCacheEvictor: NoOpCacheEvictor
        lateinit var standaloneDatabaseProvider: StandaloneDatabaseProvider
    }
    /**
     * Without BLE support, the current reference is left unchanged. Otherwise it becomes the last
     * device in connetedDevices, or null when that list is empty.
     */
    fun updateConnectedDevice() {
        if (!Ble.getInstance().isSupportBle(application)) {
            return
        }
        connectedDevice = null
        val connectedDevices = BleUtils.getInstance().connetedDevices
        for (device in connectedDevices) {
            connectedDevice = device
        }
    }



}
