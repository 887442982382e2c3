/*
 * Carries a days array and a calories array. The two are set separately, and nothing checks that
 * their lengths match. RecyclableElement is answered with fixed values: group 0, itself as the
 * object, empty title, search string and id, and never selected.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class CaloriesMonthlyModel implements RecyclableElement {
    public static final int $stable = 8;
    @Nullable
    private float[] calories;
    @Nullable
    private int[] days;

    @Nullable
    public final float[] getCalories() {
        return this.calories;
    }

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

    /**
     * Stores the caller's array itself, so values written into it afterwards show through
     * getCalories.
     */
    public final void setCalories(@Nullable float[] calories) {
        this.calories = calories;
    }

    public final void setDays(@Nullable int[] days) {
        this.days = days;
    }

    /**
     * The argument is dropped, so isSelected always returns false.
     */
    public void setSelected(boolean selected) {
    }
}
