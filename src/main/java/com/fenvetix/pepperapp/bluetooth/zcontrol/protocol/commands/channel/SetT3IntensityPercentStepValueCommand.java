/*
 * Stores the T3 intensity step value for one channel as a percentage and writes it on serialize.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetT3IntensityPercentStepValueCommand  extends Command {

    protected int t3IntensityPercentStepValue;

    public SetT3IntensityPercentStepValueCommand(Channel type, int t3IntensityPercentStepValue) {
        super(type, Register.T3_INTENSITY_PERCENT_STEP_VALUE);
        // Values 0 to 99 are kept as given, because the 7-bit mask cannot alter them. Negatives
        // and 100 or more store 0 instead of being capped at 99.
        if (t3IntensityPercentStepValue < 0 || t3IntensityPercentStepValue >= 100) {
            t3IntensityPercentStepValue = 0;
        } else {
            t3IntensityPercentStepValue = (t3IntensityPercentStepValue & 0x7F);
        }
        this.t3IntensityPercentStepValue = t3IntensityPercentStepValue;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff,this.t3IntensityPercentStepValue);
    }
}
