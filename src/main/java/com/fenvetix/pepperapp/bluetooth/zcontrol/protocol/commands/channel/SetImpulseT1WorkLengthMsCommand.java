/*
 * Converts a T1 work length into a 20-bit register value for one channel and writes it on
 * serialize. The constructor validates and converts its input. The setter stores its argument as
 * given, with no check, conversion or mask. Both call setChanged.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseT1WorkLengthMsCommand extends Command {

    protected int impulseT1WorkLength0P1Ms;

    public SetImpulseT1WorkLengthMsCommand(Channel type, int impulseT1WorkLength) {
        super(type, Register.IMPULSE_T1_WORKLENGTH_0P1MS);
        // Zero is accepted here. Negatives, and inputs of 104858 or more (where times 10 reaches
        // 1048575), store 0.
        if (impulseT1WorkLength < 0 || impulseT1WorkLength * 10 >= 1048575) {
            impulseT1WorkLength = 0;
        } else {
            // Shifting right by 10 divides by 1024: 1 gives 9 and 100 gives 976 (1000000/1024
            // rounded down). The largest accepted input, 104857, gives 1048570000 before the
            // shift, which is still within int range.
            impulseT1WorkLength = ((impulseT1WorkLength * 10000) >> 10) & 0xFFFFF;
        }
        this.impulseT1WorkLength0P1Ms = impulseT1WorkLength;
        setChanged();
    }

    public int getImpulseT1WorkLength0P1Ms() {
        return impulseT1WorkLength0P1Ms;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseT1WorkLength0P1Ms);
    }

    public void setImpulseT1WorkLength0P1Ms(int impulseT1WorkLength0P1Ms) {
        this.impulseT1WorkLength0P1Ms = impulseT1WorkLength0P1Ms;
        setChanged();
    }
}
