/*
 * Holds the workout list filters (duration, suit mode, level and body part) and persists each
 * change through the app's PreferencesManager. Suit mode, level and body part are read once in the
 * constructor and cached in fields, and each setter updates both the field and storage. Duration
 * is read from storage on every call instead. Missing stored values fall back to "all", "all
 * levels" and "all", the same strings reset writes. App.application must be set before this class
 * loads, since the static initializer reads it.
 */
package app.filter;

import androidx.lifecycle.ViewModel;

import com.fenvetix.pepperapp.App;

import app.dialog.PreferencesManager;

import org.jetbrains.annotations.NotNull;

public final class FilterViewModel extends ViewModel {
    @NotNull
    public final PreferencesManager preferences;

    /**
     * Writes the default value for all four filter keys to the shared appPreferences; it does not
     * touch any view model's cached fields.
     */
    public static final class FilterDefaults {
        public static void resetFilters() {
            appPreferences.putString("filter_duration", Duration.DURATION_ALL.name());
            appPreferences.putString("filter_suit_mode", "all");
            appPreferences.putString("filter_level", "all levels");
            appPreferences.putString("filter_body_part", "all");
        }
    }

    @NotNull
    private String suitMode;
    @NotNull
    private String level;
    @NotNull
    private String bodyPart;
    @NotNull
    public static final PreferencesManager appPreferences;

    static {
        App app = App.application;
        // Captured once at class load, unlike the instance field that each constructor fetches.
        appPreferences = app.getMemory();
    }

    public FilterViewModel() {
        PreferencesManager manager = App.application.getMemory();
        this.preferences = manager;
        String value = this.preferences.getString2("filter_suit_mode");
        if (value == null) {
            value = "all";
        }

        this.suitMode = value;
        value = this.preferences.getString2("filter_level");
        if (value == null) {
            value = "all levels";
        }

        this.level = value;
        value = this.preferences.getString2("filter_body_part");
        if (value == null) {
            value = "all";
        }

        this.bodyPart = value;
    }

    @NotNull
    public final Duration getDuration() {
        // Read from storage on each call rather than cached, unlike the other three filters.
        String value = this.preferences.getString2("filter_duration");
        if (value == null) {
            value = "DURATION_ALL";
        }

        // Stored strings are Duration names as written by setDuration. For example,
        // "DURATION_10_15_MIN" gives DURATION_10_15_MIN, while null, "DURATION_ALL" or any
        // unmatched text gives DURATION_ALL.
        switch (value) {
            case "DURATION_5_10_MIN":
                return Duration.DURATION_5_10_MIN;
            case "DURATION_10_15_MIN":
                return Duration.DURATION_10_15_MIN;
            case "DURATION_15_20_MIN":
                return Duration.DURATION_15_20_MIN;
            case "DURATION_20_PLUS_MIN":
                return Duration.DURATION_20_PLUS_MIN;
            default:
                return Duration.DURATION_ALL;
        }
    }

    public final void setDuration(@NotNull Duration duration) {
        this.preferences.putString2("filter_duration", duration.name());
    }

    @NotNull
    public final String getSuitMode() {
        return this.suitMode;
    }

    public final void setSuitMode(@NotNull String suitMode) {
        this.suitMode = suitMode;
        this.preferences.putString2("filter_suit_mode", suitMode);
    }

    @NotNull
    public final String getLevel() {
        return this.level;
    }

    public final void setLevel(@NotNull String level) {
        this.level = level;
        this.preferences.putString2("filter_level", level);
    }

    @NotNull
    public final String getBodyPart() {
        return this.bodyPart;
    }

    public final void setBodyPart(@NotNull String bodyPart) {
        this.bodyPart = bodyPart;
        this.preferences.putString2("filter_body_part", bodyPart);
    }

    /** A view model over the saved filters. */
    @NotNull
    public static FilterViewModel getInstance() {
        // Each call builds a new instance that rereads the stored filters, so no two results share
        // cached fields.
        return new FilterViewModel();
    }

    /** Every filter back to its default, stored and in this instance. */
    public final void reset() {
        // Storage is reset through the static helper first; the three cached fields are then set
        // by hand to match, because the helper leaves them alone.
        FilterDefaults.resetFilters();
        this.suitMode = "all";
        this.level = "all levels";
        this.bodyPart = "all";
    }
}
