/*
 * Pairs a nullable CommandWorkItem with an integer electrode tag, and both are set only through
 * setters.
 */
package com.fenvetix.pepperapp.models;

import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem;

import org.jetbrains.annotations.Nullable;

public final class CommandQueueModel {
    public static final int $stable = 8;
    @Nullable
    private CommandWorkItem commandWorkItem;
    /**
     * Starts at -1 rather than 0, so a tag that was never set reads back as -1 until
     * setElectrodeTag is called.
     */
    private int electrodeTag = -1;

    @Nullable
    public final CommandWorkItem getCommandWorkItem() {
        return this.commandWorkItem;
    }

    public final int getElectrodeTag() {
        return this.electrodeTag;
    }

    public final void setCommandWorkItem(@Nullable CommandWorkItem commandWorkItem) {
        this.commandWorkItem = commandWorkItem;
    }

    public final void setElectrodeTag(int electrodeTag) {
        this.electrodeTag = electrodeTag;
    }
}
