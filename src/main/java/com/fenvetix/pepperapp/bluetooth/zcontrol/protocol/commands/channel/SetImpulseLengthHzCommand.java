/*
 * Turns a frequency in Hz into a clock count for one channel's impulse-length register and writes
 * it on serialize. The constructor converts and range-checks its input. The setter takes a clock
 * count directly and only masks it to 20 bits. Both call setChanged.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseLengthHzCommand extends Command {


    protected int impulseLengthClock;

    public SetImpulseLengthHzCommand(Channel type, int impulseLenghtFrequency) {
        super(type, Register.IMPULSE_LENGTH_CLOCK);
        // Zero, negative input or more than 1000000 Hz stores 0. The upper bound also keeps f*10
        // within int range.
        if (impulseLenghtFrequency <= 0 || impulseLenghtFrequency > 1000000) {
            impulseLenghtFrequency = 0;
        } else {
            // Computes 10000000 / (f*10), which is 1000000 / f rounded down: 1000 Hz gives 1000, 3
            // Hz gives 333333 and 1 Hz gives 1000000. The 0xFFFFF mask leaves all of these
            // unchanged.
            impulseLenghtFrequency = (10000000 / (impulseLenghtFrequency * 10)) & 0xFFFFF;
        }
        this.impulseLengthClock = impulseLenghtFrequency;
        setChanged();
    }

    public int getImpulseLengthClock() {
        return impulseLengthClock;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff, impulseLengthClock);
    }

    public void setImpulseLengthClock(int impulseLengthClock) {
        this.impulseLengthClock = impulseLengthClock & 0xFFFFF;
        setChanged();
    }
}
