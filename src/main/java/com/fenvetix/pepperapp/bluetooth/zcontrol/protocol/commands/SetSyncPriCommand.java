/*
 * Sends a 32-bit value derived from a duration to the SYNC register on channel 0, with header
 * 0x0005.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class SetSyncPriCommand extends Command
{
    protected int _priDeciUs;

    public SetSyncPriCommand(int duration)
    {
        super(Channel.CHANNEL0, Register.SYNC);
        // (int)10e6 is 10,000,000, so 35 gives 350,000,000; durations over 360 give 0, and 215 to
        // 360 exceed int range and wrap to negative values.
        _priDeciUs = duration > 360 ? 0 : duration * (int)10e6;
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        writeInt(buff, _priDeciUs);
    }
}
