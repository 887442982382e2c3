/*
 * Holds an intensity percentage for one channel's intensity register, keeps it within 0 to 99 and
 * writes it on serialize. Both the constructor and the setter replace out-of-range input with 0
 * and then call setChanged. Only the constructor honours a developer flag in user storage, which
 * keeps the raw requested value.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetImpulseIntensityPercentCommand extends Command {
    protected int impulseIntensityPercent;

    public SetImpulseIntensityPercentCommand(Channel type, int impulseIntensityPercent) {
        super(type, Register.IMPULSE_INTENSITY_PERCENT);
        // Out-of-range input becomes 0: 150 or -5 give 0, while 42 stays 42. The 0x7F mask changes
        // nothing inside 0..99.
        if (impulseIntensityPercent < 0 || impulseIntensityPercent >= 100) {
            this.impulseIntensityPercent = 0;
        } else {
            this.impulseIntensityPercent = impulseIntensityPercent & 0x7F;
        }
        // Developer option: use the requested value without range checks
        if(ServiceProvider.provideUserStorage().getBoolean2("dev_options_custom_intensity", false)) {
            this.impulseIntensityPercent = impulseIntensityPercent;
        }
        // Runs after the optional override, so the stored value, clamped or raw, is the one
        // flagged.
        setChanged();
    }

    public int getImpulseIntensityPercent() {
        return impulseIntensityPercent;
    }

    public void serialize(ByteBuffer rBuff) {
        writeInt(rBuff, impulseIntensityPercent);
    }

    public void setImpulseIntensityPercent(int impulseIntensityPercent) {
        // Unlike the constructor, this ignores the developer flag, so 150 always becomes 0 here.
        if (impulseIntensityPercent < 0 || impulseIntensityPercent >= 100) {
            impulseIntensityPercent = 0;
        }
        this.impulseIntensityPercent = impulseIntensityPercent & 0x7F;
        setChanged();
    }
}
