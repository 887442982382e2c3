/*
 * Register addresses run from 0x0 to 0xe, fitting the low nibble that Command ORs with a Channel
 * id. Several constants share an address, such as RESET and IMPULSE_LENGTH_CLOCK at 0x0, so an
 * address alone does not identify the constant.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

public enum Register {

    RESET(( 0x0)),
    STATUS(( 0x001)),
    SEL(( 0x003)),
    SYNC(( 0x005)),

    VER(( 0x8)),
    IMPULSE_LENGTH_CLOCK(( 0x0)),
    PWM_RISE_DECI_US(( 0x1)),
    IMPULSE_STEP_VALUE_NOR(( 0x1)),
    IMPULSE_INTENSITY_PERCENT(( 0x2)),
    IMPULSE_PERIOD_DECI_US(( 0x3)),
    IMPULSE_WIDTH_0P1_US(( 0x3)),
    IMPULSE_WAVEFORM(( 0x4)),
    IMPULSE_WORKLENGTH_CLOCK(( 0x5)),
    IMPULSE_T_PERIOD_0P1US(( 0x6)),
    IMPULSE_T1_WORKLENGTH_0P1MS(( 0x7)),
    IMPULSE_T2_WORKLENGTH_0P1MS(( 0x8)),
    IMPULSE_T3_WORKLENGTH_0P1MS(( 0x9)),
    IMPULSE_T4_WORKLENGTH_0P1MS(( 0xa)),
    T1_INTENSITY_PERCENT_STEP_VALUE(( 0xb)),
    T1_IMPULSE_WIDTH_STEP_VALUE(( 0xc)),
    T3_INTENSITY_PERCENT_STEP_VALUE(( 0xd)),
    T3_IMPULSE_WIDTH_STEP_VALUE(( 0xe));

    public final short sAddr;

    Register(int v)
    {
        sAddr = (short)v;
    }
}
