// Stand-in for the BLE library's BleLog (cn.com.heaton.blelibrary, not served by any registry): logging that
// Ble.Options.setLogBleEnable switches on or off.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

public class BleLog {
    static boolean enabled = true;

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
