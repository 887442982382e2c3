/*
 * Work item whose doWork sends a new SetBatterySyncCommand to its device through
 * CommandWorkItem.sendCommand, so nothing is sent while the device is disconnected.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.SetBatterySyncCommand;

public class BatterySyncWorkItem
        extends CommandWorkItem {

    public BatterySyncWorkItem(BleRssiDevice device) {
        super(device);
    }

    @Override
    public void doWork() {

        sendCommand(new SetBatterySyncCommand());
    }
}
