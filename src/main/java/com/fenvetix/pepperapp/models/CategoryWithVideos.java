/*
 * Mutable holder that pairs a category's id and name with its list of VideoModel entries. Every
 * field starts null and changes only through the plain setters, so readers must handle a missing
 * id, name or list.
 */
package com.fenvetix.pepperapp.models;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CategoryWithVideos {
    public static final int $stable = 8;
    @Nullable
    private Integer categoryId;
    @Nullable
    private String categoryName;
    @Nullable
    private List<VideoModel> videos;

    @Nullable
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final List<VideoModel> getVideos() {
        return this.videos;
    }

    public final void setCategoryId(@Nullable Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getVideos.
     */
    public final void setVideos(@Nullable List<VideoModel> videos) {
        this.videos = videos;
    }
}
