/*
 * Stores an impulse period given in microseconds as tenths of a microsecond for one channel's
 * register and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulsePeriodUsCommand extends Command {

    protected int impulsePeriodDeciUs;

    public SetImpulsePeriodUsCommand(Channel type, int impulsePeriodUs) {
        super(type, Register.IMPULSE_PERIOD_DECI_US);
        // The multiply by 10 sits inside the condition and runs only when the input is positive,
        // because || short-circuits. So 100 µs becomes 1000 and 6553 gives 65530, which is kept.
        // 6554 gives 65540 and falls back to 0.
        if (impulsePeriodUs <= 0 || (impulsePeriodUs *= 10) >= 65535) {
            impulsePeriodUs = 0;
        } else {
            impulsePeriodUs = impulsePeriodUs & 0xFFFF;
        }
        this.impulsePeriodDeciUs = impulsePeriodUs;
    }

    public void serialize(ByteBuffer rBuff) {
        this.writeInt(rBuff, this.impulsePeriodDeciUs);
    }
}
