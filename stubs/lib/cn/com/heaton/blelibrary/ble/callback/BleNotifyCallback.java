// Stand-in for the BLE library's BleNotifyCallback (cn.com.heaton.blelibrary): values the device notifies on
// the notify characteristic, and whether enabling notifications worked.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);

    public void onNotifySuccess(T device) {
    }

    public void onNotifyFailed(T device, int failedCode) {
    }
}
