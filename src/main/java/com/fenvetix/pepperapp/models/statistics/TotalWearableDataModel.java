/*
 * Holds wearable totals: net active calories, average and maximum heart rate, and time in three
 * heart-rate zones. Each is a nullable Integer that stays null until set, so a missing reading
 * stays distinct from zero. The RecyclableElement methods return constants (group 0, itself, empty
 * strings, unselected), and setSelected stores nothing.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class TotalWearableDataModel implements RecyclableElement {
    public static final int $stable = 8;
    /**
     * Typed as Integer, so only whole calorie values can be held here.
     */
    @Nullable
    private Integer calories_net_active_kcal_float;
    @Nullable
    private Integer hr_avg_bpm_int;
    @Nullable
    private Integer hr_maximum_bpm_int;
    /**
     * Only three zone times exist here, while HeatZonesModel has four zone values. The two models
     * are separate, and nothing maps one onto the other.
     */
    @Nullable
    private Integer time_in_hr_zone_1;
    @Nullable
    private Integer time_in_hr_zone_2;
    @Nullable
    private Integer time_in_hr_zone_3;

    /**
     * Returns the boxed value. Unboxing a null result into an int throws NullPointerException, so
     * check for null first.
     */
    @Nullable
    public final Integer getCalories_net_active_kcal_float() {
        return this.calories_net_active_kcal_float;
    }

    @Override
    public int getGroup() {
        return 0;
    }

    @Nullable
    public final Integer getHr_avg_bpm_int() {
        return this.hr_avg_bpm_int;
    }

    @Nullable
    public final Integer getHr_maximum_bpm_int() {
        return this.hr_maximum_bpm_int;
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

    @Nullable
    public final Integer getTime_in_hr_zone_1() {
        return this.time_in_hr_zone_1;
    }

    @Nullable
    public final Integer getTime_in_hr_zone_2() {
        return this.time_in_hr_zone_2;
    }

    @Nullable
    public final Integer getTime_in_hr_zone_3() {
        return this.time_in_hr_zone_3;
    }

    public boolean isSelected() {
        return false;
    }

    public final void setCalories_net_active_kcal_float(@Nullable Integer calories_net_active_kcal_float) {
        this.calories_net_active_kcal_float = calories_net_active_kcal_float;
    }

    public final void setHr_avg_bpm_int(@Nullable Integer hr_avg_bpm_int) {
        this.hr_avg_bpm_int = hr_avg_bpm_int;
    }

    public final void setHr_maximum_bpm_int(@Nullable Integer hr_maximum_bpm_int) {
        this.hr_maximum_bpm_int = hr_maximum_bpm_int;
    }

    /**
     * Does nothing, so isSelected always returns false.
     */
    public void setSelected(boolean selected) {
    }

    public final void setTime_in_hr_zone_1(@Nullable Integer time_in_hr_zone_1) {
        this.time_in_hr_zone_1 = time_in_hr_zone_1;
    }

    public final void setTime_in_hr_zone_2(@Nullable Integer time_in_hr_zone_2) {
        this.time_in_hr_zone_2 = time_in_hr_zone_2;
    }

    public final void setTime_in_hr_zone_3(@Nullable Integer time_in_hr_zone_3) {
        this.time_in_hr_zone_3 = time_in_hr_zone_3;
    }
}
