/*
 * Holds two lists of VideoStatisticsSessionModel, custom and video, both null until set. Alongside
 * them it gives constant RecyclableElement answers: group 0, itself, empty strings and no
 * selection.
 */
package com.fenvetix.pepperapp.models.statistics;

import android.content.Context;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.search.RecyclableElement;

public final class TrainingSessionsModel implements RecyclableElement {
    public static final int $stable = 8;
    /**
     * Shares its element type with video, so the two lists differ only in which field holds them.
     */
    @Nullable
    private ArrayList<VideoStatisticsSessionModel> custom;
    @Nullable
    private ArrayList<VideoStatisticsSessionModel> video;

    @Nullable
    public final ArrayList<VideoStatisticsSessionModel> getCustom() {
        return this.custom;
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

    @Nullable
    public final ArrayList<VideoStatisticsSessionModel> getVideo() {
        return this.video;
    }

    public boolean isSelected() {
        return false;
    }

    public final void setCustom(@Nullable ArrayList<VideoStatisticsSessionModel> custom) {
        this.custom = custom;
    }

    /**
     * The argument is discarded, so isSelected keeps returning false.
     */
    public void setSelected(boolean selected) {
    }

    /**
     * Stores the caller's ArrayList itself, so adding to that list later changes what getVideo
     * returns.
     */
    public final void setVideo(@Nullable ArrayList<VideoStatisticsSessionModel> video) {
        this.video = video;
    }
}
