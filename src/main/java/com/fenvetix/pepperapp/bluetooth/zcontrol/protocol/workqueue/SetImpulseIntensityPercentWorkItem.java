/*
 * Work item that sends a percentage for one channel in a SetImpulseIntensityPercentCommand. The
 * constructor clamps the value to 0..99 unless the dev_options_custom_intensity flag in user
 * storage is true, in which case the raw value is kept.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;

public class SetImpulseIntensityPercentWorkItem
        extends CommandWorkItem {

    private int impulseIntensityPercent;

    private Channel channel;

    public SetImpulseIntensityPercentWorkItem(BleRssiDevice device, Channel channel, int impulseIntensityPercent) {
        super(device);
        // For example, 150 becomes 99, -5 becomes 0 and 42 stays 42.
        if (impulseIntensityPercent >= 0 && impulseIntensityPercent < 100) {
            this.impulseIntensityPercent = impulseIntensityPercent;
        } else if (impulseIntensityPercent >= 100) {
            this.impulseIntensityPercent = 99;
        } else {
            this.impulseIntensityPercent = 0;
        }

        // Developer option: skip the clamping and use the raw value
        if (ServiceProvider.provideUserStorage().getBoolean2("dev_options_custom_intensity",false)){
            // The flag is read only once, here, so items built before the option changes keep the
            // value they got; with the flag on, 150 stays 150.
            this.impulseIntensityPercent = impulseIntensityPercent;
        }

        this.channel = channel;
    }

    @Override
    public void doWork() {

        sendCommand(new SetImpulseIntensityPercentCommand(channel, impulseIntensityPercent));
    }
}
