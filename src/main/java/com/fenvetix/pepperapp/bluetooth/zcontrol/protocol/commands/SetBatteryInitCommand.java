/*
 * Writes a fixed 32-bit code to the STATUS register on channel 0, so the frame is 36 00 01 00 02
 * 01 02 C9.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class SetBatteryInitCommand extends Command
{
    protected static final int BATTERY_INIT_CODE = 0x00020102;

    public SetBatteryInitCommand()
    {
        super(Channel.CHANNEL0, Register.STATUS);
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        writeInt(buff, BATTERY_INIT_CODE);
    }
}
