/*
 * Base class for work items that push one protocol command to the device held by WorkItem. Every
 * send method first checks that the device is connected. If it is not, the method returns silently
 * and calls no observer or listener. When connected, it writes the command bytes through the
 * BleUtils singleton, then stores the device on the command and notifies the command's observers.
 * The sendCommand methods use writeData, the sendCommandToAll methods use sendData, and the
 * RecyclableElement members return fixed placeholder values.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue;

import android.content.Context;

import com.fenvetix.pepperapp.bluetooth.BleRssiDevice;
import com.fenvetix.pepperapp.bluetooth.BleUtils;
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.Command;

import ui.search.RecyclableElement;

public abstract class CommandWorkItem
        extends WorkItem
        implements RecyclableElement {

    public void sendCommand(Command command) {
        if (this._device.isConnected()) {
            BleUtils.getInstance().writeData(_device, command.getBytes());
            // The device is set before notifying, so observers receive a command that already
            // carries the device it was written to.
            command.setDevice(_device);
            command.notifyObservers(command);
        }
    }

    public void sendCommandToAll(Command command) {
        if (this._device.isConnected()) {
            BleUtils.getInstance().sendData(_device, command.getBytes());
            command.setDevice(_device);
            command.notifyObservers(command);
        }
    }

    public interface OnFinishListener {
        void onfinish(int ref);
    }

    /**
     * The listener runs on the calling thread right after writeData returns, and the caller's ref
     * is passed back unchanged, so one listener can tell several items apart.
     */
    public void sendCommand(Command command, OnFinishListener listener, int finishListenerRef) {
        if (this._device.isConnected()) {
            BleUtils.getInstance().writeData(_device, command.getBytes());
            command.setDevice(_device);
            command.notifyObservers(command);
            if (listener != null) {
                listener.onfinish(finishListenerRef);
            }
        }
    }

    /**
     * Here the listener and ref are handed to sendData instead, so when onfinish runs is left to
     * BleUtils.
     */
    public void sendCommandToAll(Command command, OnFinishListener listener, int finishListenerRef) {
        if (this._device.isConnected()) {
            BleUtils.getInstance().sendData(_device, command.getBytes(),listener,finishListenerRef);
            command.setDevice(_device);
            command.notifyObservers(command);
        }
    }

    public boolean isSelected() {
        return false;
    }

    public void setSelected(boolean selected) {
    }

    public CommandWorkItem(BleRssiDevice device) {
        super(device);
    }

    @Override
    public int getGroup() {
        return 0;
    }

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public String getRecyclerTitle() {
        return "null";
    }

    @Override
    public String getSearchableString(Context context) {
        return "null";
    }

    public String getSelectableId() {
        return "null";
    }
}
