/*
 * Converts a T2 work length into a 20-bit value for one channel's register, using the same formula
 * as T1, and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseT2WorkLengthMsCommand  extends Command {

    protected int impulseT2WorkLength0P1Ms;

    public SetImpulseT2WorkLengthMsCommand(Channel type, int impulseT2WorkLength) {
        super(type, Register.IMPULSE_T2_WORKLENGTH_0P1MS);
        // Unlike T1, zero is rejected here. Rejected input defaults to 9765 rather than 0, which
        // is the same result the formula gives for an input of 1000 (10000000/1024 rounded down).
        if (impulseT2WorkLength <= 0 || impulseT2WorkLength * 10 >= 1048575) {
            impulseT2WorkLength = 9765;
        } else {
            impulseT2WorkLength = (((impulseT2WorkLength * 10000) / 1024) & 0xFFFFF);
        }
        this.impulseT2WorkLength0P1Ms = impulseT2WorkLength;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseT2WorkLength0P1Ms);
    }
}
