/*
 * Stores the T1 intensity step value for one channel as a percentage and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetT1IntensityPercentStepValueCommand extends Command {

    protected int t1IntensityPercentStepValue;

    public SetT1IntensityPercentStepValueCommand(Channel type, int t1IntensityPercentStepValue) {
        super(type, Register.T1_INTENSITY_PERCENT_STEP_VALUE);
        // Values 0 to 99 are kept as given, since the 7-bit mask cannot alter them. Negatives and
        // 100 or more store 0, so 100 is rejected rather than capped.
        if (t1IntensityPercentStepValue < 0 || t1IntensityPercentStepValue >= 100) {
            t1IntensityPercentStepValue = 0;
        } else {
            t1IntensityPercentStepValue = t1IntensityPercentStepValue & 0x7F;
        }
        this.t1IntensityPercentStepValue = t1IntensityPercentStepValue;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.t1IntensityPercentStepValue);
    }
}
