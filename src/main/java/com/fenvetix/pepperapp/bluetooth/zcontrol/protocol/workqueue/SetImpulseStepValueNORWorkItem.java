/*
 * Work item that sends a packed four-byte step value for one channel in a
 * SetImpulseStepValueNORCommand, cleaning up the int in the constructor.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseStepValueNORCommand;

public class SetImpulseStepValueNORWorkItem
        extends CommandWorkItem {

    private Channel channel;
    protected int impulseStepValueNor;

    public SetImpulseStepValueNORWorkItem(BleRssiDevice device, Channel channel, int impulseStepValue) {
        super(device);

        // Each byte carries a step value limited to 0..31; out-of-range input falls back to 1 per byte
        if (impulseStepValue > 0 && impulseStepValue < 538976288) {
            // The mask clears the top three bits of every byte, so 0x1F2F0102 is sent as
            // 0x1F0F0102. Zero or negative input takes the fallback.
            this.impulseStepValueNor = impulseStepValue & 0x1f1f1f1f;
        } else {
            impulseStepValueNor = 0x01010101;
        }



        this.channel =  channel;
    }

    @Override
    public void doWork() {

        sendCommand(new SetImpulseStepValueNORCommand(channel, impulseStepValueNor));
    }
}
