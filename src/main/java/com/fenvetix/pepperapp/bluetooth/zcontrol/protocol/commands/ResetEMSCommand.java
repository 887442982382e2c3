/*
 * Sends value 1 to the RESET register on channel 0, giving the frame 36 00 00 00 00 00 01 C9.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class ResetEMSCommand extends Command
{
    public static final int RESET = 1;

    public ResetEMSCommand()
    {
        super(Channel.CHANNEL0, Register.RESET);
    }

    @Override
    public void serialize(ByteBuffer buff)
    {
        writeInt(buff, RESET);
    }
}
