/*
 * Stores an impulse width for one channel's register and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseWidthUsCommand extends Command {

    protected int impulseWidth0P1Us;

    public SetImpulseWidthUsCommand(Channel type, int impulseWidthUs) {
        super(type, Register.IMPULSE_WIDTH_0P1_US);
        // Accepts 1 to 511 and stores five times the input (times 10, then halved): 100 gives 500
        // and 511 gives 2555, well under the 13-bit mask. Other inputs store the default 800,
        // which is what an input of 160 would give.
        if (impulseWidthUs <= 0 || impulseWidthUs >= 512) {
            impulseWidthUs = 800;
        } else {
            impulseWidthUs = ((impulseWidthUs * 10) / 2) & 0x1FFF;
        }
        this.impulseWidth0P1Us = impulseWidthUs;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseWidth0P1Us);
    }
}
