/*
 * Carries a days array and a max_red_zone array, each null until set and set independently, with
 * no check that their lengths agree. Its RecyclableElement answers are constants: group 0, itself
 * as the object, empty strings and never selected.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class RedZoneMonthlyModel implements RecyclableElement {
    public static final int $stable = 8;
    @Nullable
    private int[] days;
    /**
     * Being a separate array from days, it can differ in length, so index both only after checking
     * each.
     */
    @Nullable
    private float[] max_red_zone;

    @Nullable
    public final int[] getDays() {
        return this.days;
    }

    @Override
    public int getGroup() {
        return 0;
    }

    @Nullable
    public final float[] getMax_red_zone() {
        return this.max_red_zone;
    }

    @Override
    @Nullable
    public Object getObject() {
        return this;
    }

    @Override
    @Nullable
    public String getRecyclerTitle() {
        return "";
    }

    @Override
    @NotNull
    public String getSearchableString(@Nullable Context context) {
        return "";
    }

    @Nullable
    public String getSelectableId() {
        return "";
    }

    public boolean isSelected() {
        return false;
    }

    public final void setDays(@Nullable int[] days) {
        this.days = days;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public final void setMax_red_zone(@Nullable float[] max_red_zone) {
        this.max_red_zone = max_red_zone;
    }

    /**
     * The argument is ignored, so isSelected stays false.
     */
    public void setSelected(boolean selected) {
    }
}
