/*
 * Work item that, when run, sends one fixed parameter set to each of eight channels of its target
 * device through sendCommand. The values are 7 Hz, rise 5, intensity 1, period 180, square
 * waveform and work length 0. Unlike ProgramMode, it sends no reset first and no channel
 * switch-off at the end.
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
 * 心肺复苏模式（7Hz矩形波输出）
 *
 */
public class ProgramCardiopulmonary extends CommandWorkItem {
    /**
     * Fixes the order in which channels are configured; every channel receives the same six
     * commands.
     */
    protected static final Channel[] channels = {Channel.CHANNEL1, Channel.CHANNEL2, Channel.CHANNEL3, Channel.CHANNEL4, Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7, Channel.CHANNEL8};

    /***
     * 心肺复苏模式构造函数
     * @param targetDevice 目标设备
     */
    public ProgramCardiopulmonary(BleRssiDevice targetDevice) {
        // Only passes the device to the base class. Commands go out only when doWork runs.
        super(targetDevice);
    }

    @Override
    public void doWork() {
        // Works channel by channel, so channel 1 gets all six commands before channel 2 starts.
        // Within each channel, frequency is sent before intensity. That makes 48 commands in all.
        for (Channel i : channels) {
            //脉冲频率
            sendCommand(new SetImpulseLengthHzCommand(i, 7));
            //脉冲上升边沿
            sendCommand(new SetPWMRiseDeciUsCommand(i, 5));
            //脉冲强度
            sendCommand(new SetImpulseIntensityPercentCommand(i, 1));
            //脉冲宽度
            sendCommand(new SetImpulsePeriodUsCommand(i, 180));
            //脉冲波形
            sendCommand(new SetImpulseWaveformCommand(i, WaveForm.SQUARE));
            //持续时间
            sendCommand(new SetImpulseWorkLengthSCommand(i, 0));
        }

    }
}
