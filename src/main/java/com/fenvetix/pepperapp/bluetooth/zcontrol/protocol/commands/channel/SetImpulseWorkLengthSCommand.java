/*
 * Converts a work length in seconds into clock counts, 3906 per second, for one channel's register
 * and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseWorkLengthSCommand extends Command {

    protected int impulseWorkLengthClock;

    public SetImpulseWorkLengthSCommand(Channel type, int impulseWorkLengthSeconds) {
        super(type, Register.IMPULSE_WORKLENGTH_CLOCK);
        // Values above the 16-bit maximum are clamped to 0xFFFF clocks: 16 gives 62496,
        // and 17 or more gives 65535.
        impulseWorkLengthSeconds = (int) Math.min(3906L * impulseWorkLengthSeconds, 0xFFFF) & 0xFFFF;
        // The product is computed as a long (3906L), so large second counts cannot wrap around
        // before Math.min clamps them. For example, 10 seconds gives 39060.
        this.impulseWorkLengthClock = impulseWorkLengthSeconds;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseWorkLengthClock);
    }
}
