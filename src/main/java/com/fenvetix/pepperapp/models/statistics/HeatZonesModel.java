/*
 * Holds four float zone values, each 0 until set. It answers RecyclableElement with constants:
 * group 0, itself as the object, empty strings and no selection. Nothing here checks that the
 * zones lie in a range or add up to any total.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class HeatZonesModel implements RecyclableElement {
    public static final int $stable = 8;
    /**
     * Float fields default to 0.0f, so a zone that was never set reads the same as one set to
     * zero.
     */
    private float zone_1;
    private float zone_2;
    private float zone_3;
    private float zone_4;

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

    public final float getZone_1() {
        return this.zone_1;
    }

    public final float getZone_2() {
        return this.zone_2;
    }

    public final float getZone_3() {
        return this.zone_3;
    }

    public final float getZone_4() {
        return this.zone_4;
    }

    public boolean isSelected() {
        return false;
    }

    /**
     * Selection is not stored. The argument is discarded and isSelected keeps returning false.
     */
    public void setSelected(boolean selected) {
    }

    public final void setZone_1(float zone_1) {
        this.zone_1 = zone_1;
    }

    public final void setZone_2(float zone_2) {
        this.zone_2 = zone_2;
    }

    public final void setZone_3(float zone_3) {
        this.zone_3 = zone_3;
    }

    public final void setZone_4(float zone_4) {
        this.zone_4 = zone_4;
    }
}
