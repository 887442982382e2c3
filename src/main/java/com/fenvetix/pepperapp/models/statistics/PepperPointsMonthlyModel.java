/*
 * Carries a days array and a pepper_points array that are set separately, so nothing keeps their
 * lengths aligned. Readers that index one by the other must check both for null and for length.
 * The RecyclableElement methods return constants: group 0, itself, empty strings, unselected.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class PepperPointsMonthlyModel implements RecyclableElement {
    public static final int $stable = 8;
    @Nullable
    private int[] days;
    @Nullable
    private float[] pepper_points;

    @Nullable
    public final int[] getDays() {
        return this.days;
    }

    @Override
    public int getGroup() {
        return 0;
    }

    @Override
    @Nullable
    public Object getObject() {
        return this;
    }

    @Nullable
    public final float[] getPepper_points() {
        return this.pepper_points;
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
     * Keeps the caller's array reference rather than a copy.
     */
    public final void setPepper_points(@Nullable float[] pepper_points) {
        this.pepper_points = pepper_points;
    }

    /**
     * Does nothing, so setSelected(true) has no visible effect on isSelected.
     */
    public void setSelected(boolean selected) {
    }
}
