/*
 * Base for fixed-length frames sent to a device. getBytes writes the BEGIN marker, then a
 * big-endian 16-bit header made by ORing the channel id with the register address, then whatever
 * payload the subclass's serialize adds, then the END marker. The buffer is always COMMAND_LEN
 * bytes, so a 4-byte payload fills it exactly and shorter payloads leave zeros after END. Each
 * instance registers the shared DevRegMapObserver instance as an observer when constructed.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.DevRegMapObserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Observable;

public class Command extends Observable
{
    public static final int BEGIN = 0x36;
    public static final int END = 0xc9;

    public static final int COMMAND_LEN = 8;

    public static final ByteOrder EMS_ENDIAN = ByteOrder.BIG_ENDIAN;

    private static final String LOGGER = Command.class.getName();

    protected Channel channel;
    protected Register register;
    protected BleRssiDevice device;

    public Command(Channel channel, Register reg)
    {
        this.channel = channel;
        this.register = reg;
        addObserver(DevRegMapObserver.getInstance());
    }

    public BleRssiDevice getDevice() {
        return device;
    }

    public void setDevice(BleRssiDevice device) {
        this.device = device;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setC(Channel channel) {
        this.channel = channel;
    }

    public Register getR() {
        return register;
    }

    public void setR(Register register) {
        this.register = register;
    }

    // writes the command payload between header and end marker
    public void serialize(ByteBuffer data)
    {

    }

    public void writeInt(ByteBuffer data, int v)
    {
        data.putInt(v);
    }

    public void writeInt16(ByteBuffer data, int v)
    {
        data.putShort((short) v);
    }

    /**
     * Keeps only the low 32 bits of v.
     */
    public void writeInt(ByteBuffer data, long v)
    {
        data.putInt((int)v);
    }

    public byte[] getBytes()
    {
        ByteBuffer buff = ByteBuffer.allocate(COMMAND_LEN);
        buff.order(EMS_ENDIAN);
        buff.put((byte)BEGIN);
        // E.g. CHANNEL2 (0x20) with SYNC (0x5) gives header 0x0025; a payload over four bytes
        // would overflow this 8-byte buffer and throw BufferOverflowException.
        buff.putShort((short) (channel.sId | register.sAddr));

        serialize(buff);

        buff.put((byte)END);
        byte[] data =  buff.array();

        return data;
    }
}
