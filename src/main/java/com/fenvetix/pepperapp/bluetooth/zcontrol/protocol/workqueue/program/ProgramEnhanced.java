/*
 * Work item that, when run, sends through sendCommand a fixed parameter set to each of eight
 * channels of its target device. The values are 85 Hz, rise 5, intensity 1, period 180, square
 * waveform and work length 5. It has the same command order as ProgramCardiopulmonary, with no
 * reset before and no switch-off after.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.WaveForm;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulsePeriodUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWaveformCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWorkLengthSCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetPWMRiseDeciUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

/***
 * 增强模式（85Hz矩形波输出）
 *
 */
public class ProgramEnhanced extends CommandWorkItem {
    protected static final Channel[] channels = {Channel.CHANNEL1, Channel.CHANNEL2, Channel.CHANNEL3, Channel.CHANNEL4, Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7, Channel.CHANNEL8};

    /***
     * 增强模式构造函数
     * @param targetDevice 目标设备
     */
    public ProgramEnhanced(BleRssiDevice targetDevice) {
        super(targetDevice);
    }

    @Override
    public void doWork() {
        // Finishes all six commands for one channel before moving on, giving 48 commands per run.
        for (Channel i : channels) {
            sendCommand(new SetImpulseLengthHzCommand(i, 85));
            sendCommand(new SetPWMRiseDeciUsCommand(i, 5));
            sendCommand(new SetImpulseIntensityPercentCommand(i, 1));
            sendCommand(new SetImpulsePeriodUsCommand(i, 180));
            sendCommand(new SetImpulseWaveformCommand(i, WaveForm.SQUARE));
            // Work length 5 is the only value besides frequency that differs from
            // ProgramCardiopulmonary.
            sendCommand(new SetImpulseWorkLengthSCommand(i, 5));
        }

    }
}
