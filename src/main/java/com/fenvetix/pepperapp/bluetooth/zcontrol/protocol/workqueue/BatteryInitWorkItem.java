/*
 * Work item whose doWork sends a new SetBatteryInitCommand to its device through
 * CommandWorkItem.sendCommand, so nothing is sent while the device is disconnected.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.SetBatteryInitCommand;

public class BatteryInitWorkItem
        extends CommandWorkItem {

    public BatteryInitWorkItem(BleRssiDevice device) {
        super(device);
    }

    @Override
    public void doWork() {

        sendCommand(new SetBatteryInitCommand());
    }
}
