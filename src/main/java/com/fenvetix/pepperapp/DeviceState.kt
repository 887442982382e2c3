package com.fenvetix.pepperapp

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.fenvetix.pepperapp.bluetooth.BleUtils

/**
 * The suit's connection as LiveData for the toolbars: re-read from App each time BleUtils reports
 * a battery level (only a connected suit sends one) or a disconnect.
 */
class DeviceState {
    val connectionState = MediatorLiveData<Boolean>().apply {
        val update = Observer<Any?> { value = App.isDeviceConnected(App.application) }
        addSource(BleUtils.getInstance().batteryPercentage, update)
        addSource(BleUtils.getInstance().batteryDisconnected, update)
    }
}
