/*
 * Work item that clamps a per-channel step value to 0..99 in its constructor and sends it in a
 * SetT3IntensityPercentStepValueCommand when run. Unlike the impulse intensity item, no developer
 * option bypasses the clamp.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetT3IntensityPercentStepValueCommand;

public class SetT3IntensityPercentStepValueWorkItem extends CommandWorkItem {

    private Channel channel;
    private int impulseIntensityPercentStepValue;

    public SetT3IntensityPercentStepValueWorkItem(BleRssiDevice device, Channel channel, int impulseIntensityPercentStepValue) {
        super(device);

        // For example, 120 is stored as 99, -3 as 0 and 50 as 50.
        if (impulseIntensityPercentStepValue >= 0 && impulseIntensityPercentStepValue < 100) {
            this.impulseIntensityPercentStepValue = impulseIntensityPercentStepValue;
        } else if (impulseIntensityPercentStepValue >= 100) {
            this.impulseIntensityPercentStepValue = 99;
        } else {
            this.impulseIntensityPercentStepValue = 0;
        }

        this.channel = channel;
    }

    @Override
    public void doWork() {

        sendCommand(new SetT3IntensityPercentStepValueCommand(channel, impulseIntensityPercentStepValue));
    }
}
