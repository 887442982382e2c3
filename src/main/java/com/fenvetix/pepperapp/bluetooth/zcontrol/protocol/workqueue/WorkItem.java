/*
 * Base for work items: it holds the target device for subclasses and a heartbeat flag. The flag
 * starts false and, once set by markAsHeartBeat, cannot be cleared.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;

public abstract class WorkItem {

    private boolean isHeartBeat;

    protected BleRssiDevice _device;
    public WorkItem(BleRssiDevice device) {
        this._device = device;
    }

    public abstract void  doWork();

    public boolean isHeartBeat() {
        return this.isHeartBeat;
    }

    public void markAsHeartBeat(){
        this.isHeartBeat=true;
    }
}
