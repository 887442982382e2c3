/*
 * Converts a T4 work length into a 20-bit value for one channel's register and writes it on
 * serialize, using the same rules and formula as T3.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseT4WorkLengthMsCommand extends Command {

    protected int impulseT4WorkLength0P1Ms;

    public SetImpulseT4WorkLengthMsCommand(Channel type, int impulseT4WorkLength) {
        super(type, Register.IMPULSE_T4_WORKLENGTH_0P1MS);
        // Inputs from 0 to 104857 are converted, and other inputs store 0. For example, 200 gives
        // 1953 (2000000/1024 rounded down).
        if (impulseT4WorkLength < 0 || impulseT4WorkLength * 10 >= 1048575) {
            impulseT4WorkLength = 0;
        } else {
            impulseT4WorkLength = (((impulseT4WorkLength * 10000) / 1024) & 0xFFFFF);
        }
        this.impulseT4WorkLength0P1Ms = impulseT4WorkLength;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseT4WorkLength0P1Ms);
    }
}
