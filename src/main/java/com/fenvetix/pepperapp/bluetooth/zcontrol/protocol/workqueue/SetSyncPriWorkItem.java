/*
 * Work item that keeps the given priority and, when run, sends it unchanged in a
 * SetSyncPriCommand. The field is protected, so subclasses can read or replace it before doWork.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.SetSyncPriCommand;

public class SetSyncPriWorkItem
        extends CommandWorkItem {

    protected int syncPriority;

    public SetSyncPriWorkItem(BleRssiDevice device, int syncPriority) {
        super(device);

        this.syncPriority = syncPriority;

    }

    @Override
    public void doWork() {
        sendCommand(new SetSyncPriCommand(syncPriority));
    }
}
