/*
 * Builds the enable command, which always targets channel 0 and the SEL register whatever power is
 * given. Its serialize writes that power int through the base writeInt. The nested Power enum maps
 * ON to 0 and OFF to 16, and maps ints back to a Power.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Channel;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Register;

import java.nio.ByteBuffer;

public class SetENCommand extends Command {
    /**
     * Written as given; no range check or mask is applied.
     */
    protected int power;

    public SetENCommand(int power) {
        super(Channel.CHANNEL0, Register.SEL);
        this.power = power;
    }

    // Public Methods
    @Override
    public void serialize(ByteBuffer rBuff) {
        this.writeInt(rBuff, this.power);
    }

    // Nested Types
    public enum Power {
        OFF("OFF", 1, 16),
        ON("ON", 0, 0);

        // Fields
        protected int _value;

        // Constructors
        Power(String name, int ordinal, int _value) {
            this._value = _value;
        }

        // Public Methods
        public static Power fromValue(int value) {
            // Only ON's own value maps to ON. Every other value yields OFF.
            return (value == ON._value) ? ON : OFF;
        }

        /**
         * Gives 0 for ON and 16 for OFF. The constructor takes a plain int rather than a Power, so
         * this int can be passed as its power argument.
         */
        public int getValue() {
            return _value;
        }
    }

}
