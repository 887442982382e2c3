package app.binding2

import com.fenvetix.pepperapp.App

/**
 * Posted by App.onCreate to run once onCreate has returned: takes over a suit link the BLE library
 * still holds as the app's connected device.
 */
class AppInitRunnable(private val app: App) : Runnable {
    override fun run() {
        app.updateConnectedDevice()
    }
}
