// Stand-in for the BLE library's BleWrapperCallback (cn.com.heaton.blelibrary): the app-wide callback given to
// Ble.Options.setBleWrapperCallback. The app overrides none of its hooks, so the stand-in has none.
package cn.com.heaton.blelibrary.ble.callback.wrapper;

public class BleWrapperCallback<T> {
}
