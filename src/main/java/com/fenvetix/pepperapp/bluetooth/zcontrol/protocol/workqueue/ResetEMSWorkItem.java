/*
 * Work item whose doWork sends a new ResetEMSCommand to its device through sendCommand. A
 * disconnected device gets nothing, and no observers are notified.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.ResetEMSCommand;

public class ResetEMSWorkItem
        extends CommandWorkItem {

    public ResetEMSWorkItem(BleRssiDevice device) {
        super(device);
    }

    @Override
    public void doWork() {

        sendCommand(new ResetEMSCommand());
    }
}
