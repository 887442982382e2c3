/*
 * Calls enableBatteryNotify on the shared App instance, but only when App.isDeviceConnected
 * reports true for it.
 */
package app.ui.handlers;

import com.fenvetix.pepperapp.App;

public final class StartupTask implements Runnable {

    @Override
    public final void run() {
        if (App.isDeviceConnected(App.application)) {
            App app = App.application;
            app.enableBatteryNotify();
        }
    }
}
