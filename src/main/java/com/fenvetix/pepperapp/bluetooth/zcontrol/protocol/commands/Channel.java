/*
 * Channel ids step by 0x10, filling the upper nibble that Command ORs with a Register address;
 * CHANNEL_ALL is 0xff.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

public enum Channel {
    CHANNEL0( 0x00),
    CHANNEL1(0x10),
    CHANNEL2(0x20),
    CHANNEL3(( 0x30)),
    CHANNEL4(( 0x40)),
    CHANNEL5(( 0x50)),
    CHANNEL6(( 0x60)),
    CHANNEL7(( 0x70)),
    CHANNEL8(( 0x80)),
    CHANNEL_ALL(( 0xff));


    public final short sId;

    Channel(int v)
    {
        sId = (short)v;
    }
}
