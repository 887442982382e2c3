/*
 * Stores a period given in whole microseconds as tenths of a microsecond for one channel's
 * register and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseTPeriodUsCommand extends Command {

    protected int impulseTPeriod0P1Us;

    public SetImpulseTPeriodUsCommand(Channel type, int impulseTPeriodUs) {
        super(type, Register.IMPULSE_T_PERIOD_0P1US);
        // Only 1 to 15 µs are accepted. These become 10 to 150, which the 8-bit mask leaves
        // unchanged. Zero, negatives and 16 or more store 0.
        if (impulseTPeriodUs <= 0 || impulseTPeriodUs >= 16) {
            impulseTPeriodUs = 0;
        } else {
            impulseTPeriodUs = (impulseTPeriodUs * 10) & 0xFF;
        }
        this.impulseTPeriod0P1Us = impulseTPeriodUs;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseTPeriod0P1Us);
    }
}
