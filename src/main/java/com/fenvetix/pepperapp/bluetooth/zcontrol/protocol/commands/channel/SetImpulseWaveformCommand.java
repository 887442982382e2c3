/*
 * Carries a waveform choice for one channel's waveform register and writes its value on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.WaveForm;

import java.nio.ByteBuffer;

public class SetImpulseWaveformCommand extends  Command{

    protected WaveForm impulseWaveform;

    public SetImpulseWaveformCommand(Channel type, WaveForm impulseWaveform) {
        super(type, Register.IMPULSE_WAVEFORM);
        this.impulseWaveform = impulseWaveform;
    }

    public void serialize(ByteBuffer rBuff) {
        // Only the low two bits of the waveform's value are written, so 0 to 3 pass through and 4
        // would be sent as 0. A null waveform throws NullPointerException here, not in the
        // constructor.
        writeInt(rBuff,this.impulseWaveform.getValue() & 3);
    }
}
