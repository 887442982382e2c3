/*
 * Stores a packed step value for one channel's NOR step register and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseStepValueNORCommand extends Command  {

    protected int impulseStepValueNor;

    public SetImpulseStepValueNORCommand(Channel type, int impulseStepValueNor) {
        super(type, Register.IMPULSE_STEP_VALUE_NOR);
        // Accepted inputs run from 1 to 538976287, that is below 0x20202020. Anything else becomes
        // 16843009, which is 0x01010101, a 1 in each byte.
        if (impulseStepValueNor <= 0 || impulseStepValueNor >= 538976288) {
            impulseStepValueNor = 16843009;
        } else {
            // The mask keeps only the low five bits of each of the four bytes. So 0x01020304
            // passes unchanged, while 32 (0x20) becomes 0.
            impulseStepValueNor = impulseStepValueNor & 0x1F1F1F1F;
        }
        this.impulseStepValueNor = impulseStepValueNor;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.impulseStepValueNor);
    }
}
