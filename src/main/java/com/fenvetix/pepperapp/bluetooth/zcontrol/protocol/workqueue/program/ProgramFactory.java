/*
 * Maps each MODE constant to a new ProgramMode with a fixed parameter set: frequency, rise,
 * intensity, period, waveform and work length. Every one of the six constants has a case, so a
 * non-null mode always yields a program. A null mode makes the switch throw NullPointerException.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.WaveForm;

public class ProgramFactory {
    public enum MODE {
        XINFEI, ZENGQIANG, FANGSONG, SINEZQ, TRAPZQ, SYMTRAPZQ
    }

    public static ProgramMode createProgram(BleRssiDevice dev, MODE mode) {
        ProgramMode program = null;
        switch (mode) {
            case XINFEI:
                // Same values as ProgramCardiopulmonary, but built as a ProgramMode, so it also
                // resets first and switches off at the end.
                program = new ProgramMode(dev, 7, 5, 1, 180, WaveForm.SQUARE, 0);
                break;
            case ZENGQIANG:
                // Matches ProgramEnhanced except that the work length is 8 instead of 5.
                program = new ProgramMode(dev, 85, 5, 1, 180, WaveForm.SQUARE, 8);
                break;
            case FANGSONG:
                // Only preset with 100 Hz and period 80.
                program = new ProgramMode(dev, 100, 5, 1, 80, WaveForm.SQUARE, 2);
                break;
            case SINEZQ:
                program = new ProgramMode(dev, 85, 5, 1, 180, WaveForm.SINE, 8);
                break;
            case TRAPZQ:
                // Only preset with work length 9.
                program = new ProgramMode(dev, 85, 5, 1, 180, WaveForm.TRAPEZOIDAL, 9);
                break;
            case SYMTRAPZQ:
                program = new ProgramMode(dev, 85, 5, 1, 180, WaveForm.SYMTRAP, 8);
                break;
        }
        return program;
    }
}
