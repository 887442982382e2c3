/*
 * Root statistics object. It groups integer totals (calories, pepper points and training counts by
 * type) with nested models for monthly calories, pepper points, red zone and training time, plus
 * heat zones, wearable totals, training sessions and a per-day maximum intensity list. Unlike the
 * nested models, it keeps a real selection flag, so setSelected changes what isSelected returns.
 * Its other RecyclableElement methods still return fixed values. The nested models start null,
 * while the intensity list starts empty, so callers must null-check the nested models before
 * reading their data.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class StatisticsModel implements RecyclableElement {
    public static final int $stable = 8;
    @Nullable
    private CaloriesMonthlyModel calories_monthly;
    @Nullable
    private HeatZonesModel heat_zones;
    /**
     * Backs isSelected and setSelected. The nested statistics models discard their selection
     * argument instead of storing it.
     */
    private boolean isSelected;
    @Nullable
    private PepperPointsMonthlyModel pepper_points_monthly;
    @Nullable
    private RedZoneMonthlyModel red_zone_monthly;
    /**
     * Stored as a primitive int, so there is no null state that separates a missing total from a
     * real zero.
     */
    private int total_calories;
    private int total_cardio_trainings;
    private int total_relax_trainings;
    @Nullable
    private TotalWearableDataModel total_wearable_data;
    @Nullable
    private TrainingSessionsModel training_sessions;
    @Nullable
    private TrainingTimeMonthlyModel training_time_monthly;
    /**
     * These counters default to 0 when never set.
     */
    private int total_pepper_points;
    /**
     * Set independently of total_pepper_points, and nothing here derives one from the other.
     */
    private int lifetime_pepper_points;
    /**
     * Not computed from the cardio, relax and strength counts. Each count is set on its own, so
     * they need not add up to this total.
     */
    private int total_trainings;
    private int total_strength_trainings;
    @Nullable
    private List<Integer> max_intensity_per_day = CollectionsKt.emptyList();

    /**
     * Returns null until setCalories_monthly is called, as do the other nested-model getters until
     * their setters run.
     */
    @Nullable
    public final CaloriesMonthlyModel getCalories_monthly() {
        return this.calories_monthly;
    }

    @Override
    public int getGroup() {
        return 0;
    }

    @Nullable
    public final HeatZonesModel getHeat_zones() {
        return this.heat_zones;
    }

    public final int getLifetime_pepper_points() {
        return this.lifetime_pepper_points;
    }

    @Nullable
    public final List<Integer> getMax_intensity_per_day() {
        return this.max_intensity_per_day;
    }

    @Override
    @Nullable
    public Object getObject() {
        return this;
    }

    @Nullable
    public final PepperPointsMonthlyModel getPepper_points_monthly() {
        return this.pepper_points_monthly;
    }

    @Override
    @Nullable
    public String getRecyclerTitle() {
        return "";
    }

    @Nullable
    public final RedZoneMonthlyModel getRed_zone_monthly() {
        return this.red_zone_monthly;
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

    public final int getTotal_calories() {
        return this.total_calories;
    }

    public final int getTotal_cardio_trainings() {
        return this.total_cardio_trainings;
    }

    public final int getTotal_pepper_points() {
        return this.total_pepper_points;
    }

    public final int getTotal_relax_trainings() {
        return this.total_relax_trainings;
    }

    public final int getTotal_strength_trainings() {
        return this.total_strength_trainings;
    }

    public final int getTotal_trainings() {
        return this.total_trainings;
    }

    @Nullable
    public final TotalWearableDataModel getTotal_wearable_data() {
        return this.total_wearable_data;
    }

    @Nullable
    public final TrainingSessionsModel getTraining_sessions() {
        return this.training_sessions;
    }

    @Nullable
    public final TrainingTimeMonthlyModel getTraining_time_monthly() {
        return this.training_time_monthly;
    }

    /**
     * Returns the stored flag, so whatever setSelected last received is read back here.
     */
    public boolean isSelected() {
        return this.isSelected;
    }

    public final void setCalories_monthly(@Nullable CaloriesMonthlyModel calories_monthly) {
        this.calories_monthly = calories_monthly;
    }

    public final void setHeat_zones(@Nullable HeatZonesModel heat_zones) {
        this.heat_zones = heat_zones;
    }

    public final void setLifetime_pepper_points(int lifetime_pepper_points) {
        this.lifetime_pepper_points = lifetime_pepper_points;
    }

    public final void setMax_intensity_per_day(@Nullable List<Integer> max_intensity_per_day) {
        this.max_intensity_per_day = max_intensity_per_day;
    }

    public final void setPepper_points_monthly(@Nullable PepperPointsMonthlyModel pepper_points_monthly) {
        this.pepper_points_monthly = pepper_points_monthly;
    }

    public final void setRed_zone_monthly(@Nullable RedZoneMonthlyModel red_zone_monthly) {
        this.red_zone_monthly = red_zone_monthly;
    }

    /**
     * Overwrites the flag on every call, so the last value passed wins.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTotal_calories(int total_calories) {
        this.total_calories = total_calories;
    }

    public final void setTotal_cardio_trainings(int total_cardio_trainings) {
        this.total_cardio_trainings = total_cardio_trainings;
    }

    public final void setTotal_pepper_points(int total_pepper_points) {
        this.total_pepper_points = total_pepper_points;
    }

    public final void setTotal_relax_trainings(int total_relax_trainings) {
        this.total_relax_trainings = total_relax_trainings;
    }

    public final void setTotal_strength_trainings(int total_strength_trainings) {
        this.total_strength_trainings = total_strength_trainings;
    }

    public final void setTotal_trainings(int total_trainings) {
        this.total_trainings = total_trainings;
    }

    public final void setTotal_wearable_data(@Nullable TotalWearableDataModel total_wearable_data) {
        this.total_wearable_data = total_wearable_data;
    }

    public final void setTraining_sessions(@Nullable TrainingSessionsModel training_sessions) {
        this.training_sessions = training_sessions;
    }

    public final void setTraining_time_monthly(@Nullable TrainingTimeMonthlyModel training_time_monthly) {
        this.training_time_monthly = training_time_monthly;
    }
}
