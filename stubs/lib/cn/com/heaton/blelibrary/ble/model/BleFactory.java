// Stand-in for the BLE library's BleFactory (cn.com.heaton.blelibrary): makes the app's device objects for
// the devices a scan finds.
package cn.com.heaton.blelibrary.ble.model;

public abstract class BleFactory<T extends BleDevice> {
    public abstract T create(String address, String name);
}
