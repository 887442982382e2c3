/*
 * Stores the T3 impulse-width step value for one channel, scaled by 10, and writes it on
 * serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetT3ImpulseWidthUsStepValueCommand extends Command {

    protected int t3ImpulseWidthStepValue;

    public SetT3ImpulseWidthUsStepValueCommand(Channel type, int t3ImpulseWidthStepValue) {
        super(type, Register.T3_IMPULSE_WIDTH_STEP_VALUE);
        // Accepts 0 to 255 and stores ten times that: 7 gives 70 and 255 gives 2550, under the
        // 12-bit limit of 4095. Other inputs store 0.
        if (t3ImpulseWidthStepValue < 0 || t3ImpulseWidthStepValue >= 256) {
            t3ImpulseWidthStepValue = 0;
        } else {
            t3ImpulseWidthStepValue = (t3ImpulseWidthStepValue * 10) & 0xFFF;
        }
        this.t3ImpulseWidthStepValue = t3ImpulseWidthStepValue;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.t3ImpulseWidthStepValue);
    }
}
