/*
 * Queues a per-channel pulse update for a connected device. It holds a pulse width and a pulse
 * length for each of eight channels. When the work queue runs doWork, it sends width commands, and
 * it also sends length commands only in cardio mode. The constructor seeds all eight channels with
 * the same two values; the setters can then change single channels, the cardio flag, the target
 * channel and the finish listener. All of these are read only when doWork runs, so they must be
 * set before the item is executed.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseWidthUsCommand;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

public class ZProgramModeUpdate extends CommandWorkItem {
    private static final String TAG = "ZProgramMode";
    public static final int EN_CHANNEL = 0xFF;
    /**
     * Fixed order in which the all-channels branch of doWork visits the eight channels, CHANNEL1
     * first.
     */
    private static final Channel[] channels = new Channel[]{Channel.CHANNEL1, Channel.CHANNEL2, Channel.CHANNEL3, Channel.CHANNEL4, Channel.CHANNEL5, Channel.CHANNEL6, Channel.CHANNEL7, Channel.CHANNEL8};
    /**
     * When false, doWork sends only width commands and the stored lengths are never read.
     */
    private boolean isCardioMode;
    private int impulseLengthHzChannel1;
    private int impulseLengthHzChannel2;
    private int impulseLengthHzChannel3;
    private int impulseLengthHzChannel4;
    private int impulseLengthHzChannel5;
    private int impulseLengthHzChannel6;
    private int impulseLengthHzChannel7;
    private int impulseLengthHzChannel8;

    private int impulseWidthUsChannel1;
    private int impulseWidthUsChannel2;
    private int impulseWidthUsChannel3;
    private int impulseWidthUsChannel4;
    private int impulseWidthUsChannel5;
    private int impulseWidthUsChannel6;
    private int impulseWidthUsChannel7;
    private int impulseWidthUsChannel8;

    /**
     * Attached only to the width commands; length commands are sent without it. Stays null unless
     * setOnFinishListener is called.
     */
    private OnFinishListener mOnFinishListener;

    /**
     * Defaults to CHANNEL_ALL, so an item whose channel is never set updates all eight channels.
     */
    private Channel selectedChannel = Channel.CHANNEL_ALL;


    /**
     * Copies one width and one length into all eight channels. For example, (device, true, 50,
     * 200) leaves every channel at length 50 and width 200 until a per-channel setter changes one.
     */
    public ZProgramModeUpdate(BleRssiDevice mDevice, boolean isCardioMode, int impulseLengthHz, int impulseWidthUs) {
        super(mDevice);
        this.isCardioMode = isCardioMode;
        this.impulseLengthHzChannel1 = impulseLengthHz;
        this.impulseLengthHzChannel2 = impulseLengthHz;
        this.impulseLengthHzChannel3 = impulseLengthHz;
        this.impulseLengthHzChannel4 = impulseLengthHz;
        this.impulseLengthHzChannel5 = impulseLengthHz;
        this.impulseLengthHzChannel6 = impulseLengthHz;
        this.impulseLengthHzChannel7 = impulseLengthHz;
        this.impulseLengthHzChannel8 = impulseLengthHz;

        this.impulseWidthUsChannel1 = impulseWidthUs;
        this.impulseWidthUsChannel2 = impulseWidthUs;
        this.impulseWidthUsChannel3 = impulseWidthUs;
        this.impulseWidthUsChannel4 = impulseWidthUs;
        this.impulseWidthUsChannel5 = impulseWidthUs;
        this.impulseWidthUsChannel6 = impulseWidthUs;
        this.impulseWidthUsChannel7 = impulseWidthUs;
        this.impulseWidthUsChannel8 = impulseWidthUs;
    }

    @Override
    public void doWork() {
        // Switching on an enum throws NullPointerException if selectedChannel was set to null, and
        // a Channel value with no case below sends nothing.
        switch (selectedChannel) {
            case CHANNEL_ALL:
                // Every channel here receives channel 1's stored width and, in cardio mode,
                // channel 1's stored length; the stored values of channels 2 to 8 are not read in
                // this branch. For each channel the width command is sent before its length
                // command, so in cardio mode sixteen commands go out, alternating width and
                // length.
                for (Channel channel : channels) {
                    sendCommand(new SetImpulseWidthUsCommand(channel, impulseWidthUsChannel1),
                            mOnFinishListener, 1);
                    if (isCardioMode) {
                        sendCommand(new SetImpulseLengthHzCommand(channel, impulseLengthHzChannel1));
                    }
                }
                break;
            case CHANNEL1: {
                // The single-channel cases differ only in which stored width and length they read.
                // Each sends the width first, then the length when cardio mode is on.
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel1),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel1));
                }
                break;
            }
            case CHANNEL2: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel2),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel2));
                }
                break;
            }
            case CHANNEL3: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel3),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel3));
                }
                break;
            }
            case CHANNEL4: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel4),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel4));
                }
                break;
            }
            case CHANNEL5: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel5),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel5));
                }
                break;
            }
            case CHANNEL6: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel6),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel6));
                }
                break;
            }
            case CHANNEL7: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel7),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel7));
                }
                break;
            }
            case CHANNEL8: {
                sendCommand(new SetImpulseWidthUsCommand(selectedChannel, impulseWidthUsChannel8),
                        mOnFinishListener, 1);
                if (isCardioMode) {
                    sendCommand(new SetImpulseLengthHzCommand(selectedChannel, impulseLengthHzChannel8));
                }
                break;
            }
        }
    }

    public int getImpulseLengthHzChannel1() {
        return impulseLengthHzChannel1;
    }

    public int getImpulseLengthHzChannel2() {
        return impulseLengthHzChannel2;
    }

    public int getImpulseLengthHzChannel3() {
        return impulseLengthHzChannel3;
    }

    public int getImpulseLengthHzChannel4() {
        return impulseLengthHzChannel4;
    }

    public int getImpulseLengthHzChannel5() {
        return impulseLengthHzChannel5;
    }

    public int getImpulseLengthHzChannel6() {
        return impulseLengthHzChannel6;
    }

    public int getImpulseLengthHzChannel7() {
        return impulseLengthHzChannel7;
    }

    public int getImpulseLengthHzChannel8() {
        return impulseLengthHzChannel8;
    }

    public int getImpulseWidthUsChannel1() {
        return impulseWidthUsChannel1;
    }

    public int getImpulseWidthUsChannel2() {
        return impulseWidthUsChannel2;
    }

    public int getImpulseWidthUsChannel3() {
        return impulseWidthUsChannel3;
    }

    public int getImpulseWidthUsChannel4() {
        return impulseWidthUsChannel4;
    }

    public int getImpulseWidthUsChannel5() {
        return impulseWidthUsChannel5;
    }

    public int getImpulseWidthUsChannel6() {
        return impulseWidthUsChannel6;
    }

    public int getImpulseWidthUsChannel7() {
        return impulseWidthUsChannel7;
    }

    public int getImpulseWidthUsChannel8() {
        return impulseWidthUsChannel8;
    }

    public Channel getSelectedChannel() {
        return selectedChannel;
    }

    public boolean isCardioMode() {
        return isCardioMode;
    }

    /**
     * Turning this off after construction stops length commands from being sent on the next doWork
     * run.
     */
    public void setCardioMode(boolean cardioMode) {
        isCardioMode = cardioMode;
    }

    /**
     * Per-channel setters take effect on the next doWork run. When the selected channel is
     * CHANNEL_ALL, only the channel 1 setters change what is sent.
     */
    public void setImpulseLengthHzChannel1(int impulseLengthHzChannel1) {
        this.impulseLengthHzChannel1 = impulseLengthHzChannel1;
    }

    public void setImpulseLengthHzChannel2(int impulseLengthHzChannel2) {
        this.impulseLengthHzChannel2 = impulseLengthHzChannel2;
    }

    public void setImpulseLengthHzChannel3(int impulseLengthHzChannel3) {
        this.impulseLengthHzChannel3 = impulseLengthHzChannel3;
    }

    public void setImpulseLengthHzChannel4(int impulseLengthHzChannel4) {
        this.impulseLengthHzChannel4 = impulseLengthHzChannel4;
    }

    public void setImpulseLengthHzChannel5(int impulseLengthHzChannel5) {
        this.impulseLengthHzChannel5 = impulseLengthHzChannel5;
    }

    public void setImpulseLengthHzChannel6(int impulseLengthHzChannel6) {
        this.impulseLengthHzChannel6 = impulseLengthHzChannel6;
    }

    public void setImpulseLengthHzChannel7(int impulseLengthHzChannel7) {
        this.impulseLengthHzChannel7 = impulseLengthHzChannel7;
    }

    public void setImpulseLengthHzChannel8(int impulseLengthHzChannel8) {
        this.impulseLengthHzChannel8 = impulseLengthHzChannel8;
    }

    public void setImpulseWidthUsChannel1(int impulseWidthUsChannel1) {
        this.impulseWidthUsChannel1 = impulseWidthUsChannel1;
    }

    public void setImpulseWidthUsChannel2(int impulseWidthUsChannel2) {
        this.impulseWidthUsChannel2 = impulseWidthUsChannel2;
    }

    public void setImpulseWidthUsChannel3(int impulseWidthUsChannel3) {
        this.impulseWidthUsChannel3 = impulseWidthUsChannel3;
    }

    public void setImpulseWidthUsChannel4(int impulseWidthUsChannel4) {
        this.impulseWidthUsChannel4 = impulseWidthUsChannel4;
    }

    public void setImpulseWidthUsChannel5(int impulseWidthUsChannel5) {
        this.impulseWidthUsChannel5 = impulseWidthUsChannel5;
    }

    public void setImpulseWidthUsChannel6(int impulseWidthUsChannel6) {
        this.impulseWidthUsChannel6 = impulseWidthUsChannel6;
    }

    public void setImpulseWidthUsChannel7(int impulseWidthUsChannel7) {
        this.impulseWidthUsChannel7 = impulseWidthUsChannel7;
    }

    public void setImpulseWidthUsChannel8(int impulseWidthUsChannel8) {
        this.impulseWidthUsChannel8 = impulseWidthUsChannel8;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.mOnFinishListener = onFinishListener;
    }

    /**
     * Choosing a single channel makes doWork send commands for that channel only, using that
     * channel's own stored width and length.
     */
    public void setSelectedChannel(Channel selectedChannel) {
        this.selectedChannel = selectedChannel;
    }
}
