/*
 * Holds survey answers, a fitness level and a list of category ids. It implements
 * RecyclableElement, but every interface method returns a fixed value: group 0, itself as the
 * object, empty strings, and never selected.
 */
package com.fenvetix.pepperapp.models;

import android.content.Context;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class SurveyModel implements RecyclableElement {
    public static final int $stable = 8;
    /**
     * Reads back as -1 until setFitnessLevelValue is called, so an unanswered level is not
     * confused with 0.
     */
    private int fitnessLevelValue = -1;
    @Nullable
    private ArrayList<Integer> categoryIds;

    @Nullable
    public final ArrayList<Integer> getCategoryIds() {
        return this.categoryIds;
    }

    public final int getFitnessLevelValue() {
        return this.fitnessLevelValue;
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

    public final void setCategoryIds(@Nullable ArrayList<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public final void setFitnessLevelValue(int fitnessLevelValue) {
        this.fitnessLevelValue = fitnessLevelValue;
    }

    /**
     * Ignores its argument, so isSelected stays false whatever is passed here.
     */
    public void setSelected(boolean selected) {
    }

    @Override
    @NotNull
    public String toString() {
        // Uses ArrayList's own formatting, for example SurveyModel(fitnessLevelValue=2,
        // categoryIds=[1, 5]), and prints null when no list has been set.
        return "SurveyModel(fitnessLevelValue=" + this.fitnessLevelValue + ", categoryIds=" + this.categoryIds + ")";
    }
}
