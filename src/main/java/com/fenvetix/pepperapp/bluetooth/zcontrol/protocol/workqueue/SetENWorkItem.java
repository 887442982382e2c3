/*
 * Work item that stores an int at construction and, when run, sends it unchanged in a SetENCommand
 * to its device. No range check is applied here.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetENCommand;

public class SetENWorkItem
        extends CommandWorkItem {

    private int enValue;

    public SetENWorkItem(BleRssiDevice device, int enValue) {
        super(device);
        this.enValue = enValue;
    }

    @Override
    public void doWork() {

        sendCommand(new SetENCommand(enValue));
    }
}
