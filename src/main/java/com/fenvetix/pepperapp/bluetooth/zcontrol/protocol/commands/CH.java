/*
 * Tracks on/off bits for eight output channels as one int per device, kept in a static map shared
 * by all callers. A channel's bit sits in the low byte when on and, shifted left by 16, in the
 * third byte when off. On and Off each set one half and clear the other, then store and return the
 * new status.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.util.HashMap;

public enum CH
{
    C1(0x01),
    C2(0x02),
    C3(0x04),
    C4(0x08),
    C5(0x10),
    C6(0x20),
    C7(0x40),
    C8(0x80),
    ALL(0xff);

    private final short bits;


    CH(int bits)
    {
        this.bits = (short)bits;
    }

    public static int ALLON = 0x000000ff;
    public static int ALLOFF = 0x00ff0000;

    protected static HashMap<BleDevice, Integer> _statusMap = new HashMap<BleDevice, Integer>();

    public static int Off(BleDevice dev, CH ch)
    {
        final Integer nullableChannelStatus = _statusMap.get(dev);
        // A device with no stored status counts as 0, all bits clear.
        final int channelStatus = (nullableChannelStatus == null) ? 0 : nullableChannelStatus.intValue();

        // E.g. from 0x04 (C3 on), Off(C3) gives 0x00040000; Off(ALL) from 0 gives ALLOFF.
        int newStatus = ((channelStatus & ~ch.bits) | (ch.bits << 16));
        _statusMap.put(dev, newStatus);

        return newStatus;
    }

    public static int On(BleDevice dev, CH ch)
    {
        final Integer nullableChannelStatus = _statusMap.get(dev);
        final int channelStatus = (nullableChannelStatus == null) ? 0 : nullableChannelStatus.intValue();

        int newStatus = ((channelStatus & ~(ch.bits << 16)) | ch.bits);
        _statusMap.put(dev, newStatus);

        return newStatus;
    }

    public static void clearStatus()
    {
        _statusMap.clear();
    }

    public static int getStatus(BleDevice dev)
    {
        final Integer nullable = _statusMap.get(dev);
        return  (nullable == null) ? 0 : nullable.intValue();
    }

    public static void setStatus(BleDevice dev, int newStatus)
    {
        _statusMap.put(dev, newStatus);
    }

}
