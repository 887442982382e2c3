package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseWorkLengthSCommand extends Command {

    protected int impulseWorkLengthClock;

    public SetImpulseWorkLengthSCommand(Channel type, int impulseWorkLengthSeconds) {
        super(type, Register.IMPULSE_WORKLENGTH_CLOCK);
        // There is no range check, so the 16-bit mask wraps anything above 16 s: 16 gives 62496,
        // but 17 gives 866.
        impulseWorkLengthSeconds = (3906 * impulseWorkLengthSeconds) & 0xFFFF;
        this.impulseWorkLengthClock = impulseWorkLengthSeconds;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseWorkLengthClock);
    }
}
