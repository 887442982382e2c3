/*
 * Converts a T3 work length into a 20-bit register value for one channel and writes it on
 * serialize. The constructor validates and converts its input. The setter stores its argument
 * unchanged. Both call setChanged.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseT3WorkLengthMsCommand  extends Command {

    protected int impulseT3WorkLength0P1Ms;

    public SetImpulseT3WorkLengthMsCommand(Channel type, int impulseT3WorkLength) {
        super(type, Register.IMPULSE_T3_WORKLENGTH_0P1MS);
        // Accepts 0 to 104857, as the T1 command does; anything else stores 0.
        if (impulseT3WorkLength < 0 || impulseT3WorkLength * 10 >= 1048575) {
            impulseT3WorkLength = 0;
        } else {
            // Because inputs are non-negative, dividing by 1024 equals the right shift used for
            // T1. For example, 50 gives 488 (500000/1024 rounded down).
            impulseT3WorkLength = (((impulseT3WorkLength * 10000) / 1024) & 0xFFFFF);
        }
        this.impulseT3WorkLength0P1Ms = impulseT3WorkLength;
        setChanged();
    }

    public int getImpulseT3WorkLength0P1Ms() {
        return impulseT3WorkLength0P1Ms;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseT3WorkLength0P1Ms);
    }

    /**
     * Expects an already converted register value; no range check or mask is applied.
     */
    public void setImpulseT3WorkLength0P1Ms(int impulseT3WorkLength0P1Ms) {
        this.impulseT3WorkLength0P1Ms = impulseT3WorkLength0P1Ms;
        setChanged();
    }
}
