/*
 * Work item whose doWork sends a new SetBatteryInitCommand2 to its device through
 * CommandWorkItem.sendCommand, so nothing is sent while the device is disconnected.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.SetBatteryInitCommand2;

public class BatteryInitWorkItem2
        extends CommandWorkItem {

    public BatteryInitWorkItem2(BleRssiDevice device) {
        super(device);
    }

    @Override
    public void doWork() {

        sendCommand(new SetBatteryInitCommand2());
    }
}
