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
     * 2 maps to TRAPEZOIDAL and 3 to SYMTRAP, the reverse of their getValue(). Unknown values give
     * SQUARE.
     */
    public static WaveForm fromValue( int value ) {
        switch ( value ) {
            case 1: return SINE;
            case 2: return TRAPEZOIDAL;
            case 3: return SYMTRAP;
            default: return SQUARE;
        }
    }
}
