/*
 * Writes a fixed code to the STATUS register on channel 0, so the frame is 36 00 01 08 01 00 00
 * C9.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class SetBatterySyncCommand extends Command
{
    protected static final int BATTERY_SYNC_CODE = 0x08010000;

    public SetBatterySyncCommand()
    {
        super(Channel.CHANNEL0, Register.STATUS);
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        writeInt(buff, BATTERY_SYNC_CODE);
    }
}
