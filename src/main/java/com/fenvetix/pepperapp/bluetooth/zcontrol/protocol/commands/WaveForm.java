/*
 * Enumerates four waveform kinds with integer codes 0 to 3, converted both ways by getValue and
 * fromValue.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

public enum WaveForm {
    SQUARE( 0),
    SINE(1),
    SYMTRAP(2),
    TRAPEZOIDAL(3);

    protected int _value;
    WaveForm(int value)
    {
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    /**
     * The inverse of getValue(). Unknown values give SQUARE.
     */
    public static WaveForm fromValue( int value ) {
        // Cases must match the constructor codes; a new constant needs its own case here, or
        // fromValue maps its code to SQUARE.
        switch ( value ) {
            case 1: return SINE;
            case 2: return SYMTRAP;
            case 3: return TRAPEZOIDAL;
            default: return SQUARE;
        }
    }
}
