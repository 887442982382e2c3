package com.fenvetix.pepperapp.bluetooth;

import cn.com.heaton.blelibrary.ble.callback.wrapper.BleWrapperCallback;

/**
 * The app-wide callback that BleUtils hands to the BLE library for its devices.
 */
public class MyBleWrapperCallback extends BleWrapperCallback<BleRssiDevice> {
}
