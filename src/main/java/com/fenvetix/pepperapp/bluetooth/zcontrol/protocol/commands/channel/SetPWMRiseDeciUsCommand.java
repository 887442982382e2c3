/*
 * Stores a PWM rise time for one channel's register without any unit conversion and writes it on
 * serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetPWMRiseDeciUsCommand extends Command {

    protected int pwmRiseDeciUs;

    public SetPWMRiseDeciUsCommand(Channel type, int pwmRiseUs) {
        super(type, Register.PWM_RISE_DECI_US);
        // Accepts 1 to 1022, which the 10-bit mask leaves unchanged. Zero, negatives and 1023 or
        // more store 0.
        if (pwmRiseUs <= 0 || pwmRiseUs >= 1023) {
            pwmRiseUs = 0;
        } else {
            pwmRiseUs = pwmRiseUs & 0x3FF;
        }
        this.pwmRiseDeciUs = pwmRiseUs;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.pwmRiseDeciUs);
    }
}
