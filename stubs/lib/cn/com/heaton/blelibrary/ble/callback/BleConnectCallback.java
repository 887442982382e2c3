// Stand-in for the BLE library's BleConnectCallback (cn.com.heaton.blelibrary): connection state changes of
// a device that Ble.connect was asked to connect.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);

    public void onConnectFailed(T device, int errorCode) {
    }
}
