/*
 * Configurable work item that, when run, sends a reset and then sends its six stored parameters
 * for each of eight channels through sendCommandToAll. Finally it switches all channels off. The
 * fields are read only in doWork, so setters called before the item runs change what is sent.
 * ProgramFactory builds the preset instances.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.CH;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.ResetEMSCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.WaveForm;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetENCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulsePeriodUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWaveformCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWorkLengthSCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetPWMRiseDeciUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

public class ProgramMode extends CommandWorkItem {
    public static final int EN_CHANNEL = 0xff;
    private static final Channel[] channels = {Channel.CHANNEL1,
            Channel.CHANNEL2, Channel.CHANNEL3, Channel.CHANNEL4,
            Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7,
            Channel.CHANNEL8};
    /**
     * The six values sent for every channel, each passed unchanged to the command of matching
     * name; nothing here checks their range.
     */
    private int impulseLengthHz;
    private int pwmRiseDeciUs;
    private int impulseIntensityPercent;
    private int impulsePeriodUs;
    private WaveForm impulseWaveform;
    private int impulseWorkLengthS;

    /**
     * Argument order matches ProgramFactory's calls: frequency, rise, intensity, period, waveform,
     * work length.
     */
    public ProgramMode(BleRssiDevice dev, int impulseLengthHz, int pwmRiseDeciUs,
                       int impulseIntensityPercent, int impulsePeriodUs,
                       WaveForm impulseWaveform, int impulseWorkLengthS) {
        super(dev);
        this.impulseLengthHz = impulseLengthHz;
        this.pwmRiseDeciUs = pwmRiseDeciUs;
        this.impulseIntensityPercent = impulseIntensityPercent;
        this.impulsePeriodUs = impulsePeriodUs;
        this.impulseWaveform = impulseWaveform;
        this.impulseWorkLengthS = impulseWorkLengthS;

    }

    @Override
    public void doWork() {
        // The reset goes out first, so it comes before every per-channel setting in the send
        // order.
        sendCommandToAll(new ResetEMSCommand());
        for (Channel i : channels) {
            // For each channel, frequency is sent before intensity, and the same six commands
            // repeat for all eight channels.
            sendCommandToAll(new SetImpulseLengthHzCommand(i, impulseLengthHz));
            sendCommandToAll(new SetPWMRiseDeciUsCommand(i, pwmRiseDeciUs));
            sendCommandToAll(new SetImpulseIntensityPercentCommand(i, impulseIntensityPercent));
            sendCommandToAll(new SetImpulsePeriodUsCommand(i, impulsePeriodUs));
            sendCommandToAll(new SetImpulseWaveformCommand(i, impulseWaveform));
            // After the loop, all channels are switched off, so a run ends with outputs disabled.
            // A run sends 50 commands in total: the reset, 48 settings and the switch-off.
            sendCommandToAll(new SetImpulseWorkLengthSCommand(i, impulseWorkLengthS));
        }
        // 所有通道设为关闭
        sendCommandToAll(new SetENCommand(CH.ALLOFF));

    }

    public int getImpulseIntensityPercent() {
        return impulseIntensityPercent;
    }

    public int getImpulseLengthHz() {
        return impulseLengthHz;
    }

    public int getImpulsePeriodUs() {
        return impulsePeriodUs;
    }

    public WaveForm getImpulseWaveform() {
        return impulseWaveform;
    }

    public int getImpulseWorkLengthS() {
        return impulseWorkLengthS;
    }

    public int getPwmRiseDeciUs() {
        return pwmRiseDeciUs;
    }

    /**
     * Takes effect only if called before doWork runs, and the value is not validated.
     */
    public void setImpulseIntensityPercent(int impulseIntensityPercent) {
        this.impulseIntensityPercent = impulseIntensityPercent;
    }

    public void setImpulseLengthHz(int impulseLengthHz) {
        this.impulseLengthHz = impulseLengthHz;
    }

    public void setImpulsePeriodUs(int impulsePeriodUs) {
        this.impulsePeriodUs = impulsePeriodUs;
    }

    public void setImpulseWaveform(WaveForm impulseWaveform) {
        this.impulseWaveform = impulseWaveform;
    }

    public void setImpulseWorkLengthS(int impulseWorkLengthS) {
        this.impulseWorkLengthS = impulseWorkLengthS;
    }

    public void setPwmRiseDeciUs(int pwmRiseDeciUs) {
        this.pwmRiseDeciUs = pwmRiseDeciUs;
    }

}
