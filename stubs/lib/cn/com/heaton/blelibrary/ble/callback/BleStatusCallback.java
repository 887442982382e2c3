// Stand-in for the BLE library's BleStatusCallback (cn.com.heaton.blelibrary): Bluetooth switched on or off.
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {
    void onBluetoothStatusChanged(boolean isOn);
}
