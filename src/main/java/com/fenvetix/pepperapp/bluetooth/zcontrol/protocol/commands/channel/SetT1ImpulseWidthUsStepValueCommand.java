/*
 * Stores the T1 impulse-width step value for one channel, scaled by 10, and writes it on
 * serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetT1ImpulseWidthUsStepValueCommand extends Command {

    protected int t1ImpulseWidthStepValue;

    public SetT1ImpulseWidthUsStepValueCommand(Channel type, int m_t1ImpulseWidthStepValue) {
        super(type, Register.T1_IMPULSE_WIDTH_STEP_VALUE);
        // Accepts 0 to 255 and stores ten times that: 25 gives 250 and 255 gives 2550, both below
        // the 12-bit mask limit of 4095. Other inputs store 0.
        if (m_t1ImpulseWidthStepValue < 0 || m_t1ImpulseWidthStepValue >= 256) {
            m_t1ImpulseWidthStepValue = 0;
        } else {
            m_t1ImpulseWidthStepValue = (m_t1ImpulseWidthStepValue * 10) & 0xFFF;
        }
        this.t1ImpulseWidthStepValue = m_t1ImpulseWidthStepValue;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.t1ImpulseWidthStepValue);
    }
}
