package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class SetSyncPriCommand extends Command
{
    protected int _priDeciUs;

    public SetSyncPriCommand(int duration)
    {
        super(Channel.CHANNEL0, Register.SYNC);
        // 10e6 is ten million, so 35 gives 350,000,000. The product is taken in long and sent as its
        // unsigned 32 bits (360 gives 3,600,000,000); above 360 the value is 0.
        _priDeciUs = duration > 360 ? 0 : (int) (duration * (long)10e6);
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        writeInt(buff, _priDeciUs);
    }
}
