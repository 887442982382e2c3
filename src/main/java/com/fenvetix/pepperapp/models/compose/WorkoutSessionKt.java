/*
 * Turns custom and video statistics entries into one list of WorkoutSession, sorted newest first.
 * A custom entry becomes a session with a null image link and name and a final flag of true. A
 * video entry keeps its image link and name, with the flag false. Video sessions are placed ahead
 * of custom ones before sorting.
 */
package com.fenvetix.pepperapp.models.compose;

import com.fenvetix.pepperapp.models.StatisticsModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutSessionKt {
    @NotNull
    public static final List<WorkoutSession> mergeAndSortSessions(@Nullable List<StatisticsModel.Custom> customList, @Nullable List<StatisticsModel.Video> videoList) {
        List customSessions;
        if (customList == null) {
            customSessions = null;
        } else {
            // collectionSizeOrDefault presizes the list to the input's size, so no resizing
            // happens while mapping.
            ArrayList customMapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(customList, 10));
            for (StatisticsModel.Custom custom : customList) {
                customMapped.add(new WorkoutSession(custom.getTrainingSessionId(), custom.getStartedAt(), custom.getDuration(), custom.getCalories(), custom.getSuitMode(), custom.getSuitModeName(), custom.isPartyTraining(), custom.getWearableData(), custom.getHasWearableData(), (String) null, (String) null, custom.getPepperPoints(), true));
            }
            customSessions = customMapped;
        }
        // A null custom list becomes an empty list, so the concatenation below never receives
        // null.
        if (customSessions == null) {
            customSessions = CollectionsKt.emptyList();
        }
        // A null video list is replaced by an empty one, so it adds nothing to the result.
        if (videoList == null) {
            videoList = new ArrayList();
        }
        ArrayList videoSessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoList, 10));
        for (StatisticsModel.Video video : videoList) {
            videoSessions.add(new WorkoutSession(video.getTrainingSessionId(), video.getStartedAt(), video.getDuration(), video.getCalories(), video.getSuitMode(), video.getSuitModeName(), video.isPartyTraining(), video.getWearableData(), video.getHasWearableData(), video.getImageLink(), video.getName(), video.getPepperPoints(), false));
        }
        // Newest sessions first.
        return CollectionsKt.sortedWith(CollectionsKt.plus(videoSessions, customSessions), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // The arguments are swapped to give descending order. compareValues ranks null
                // below any value, so sessions with a null start time end up last. The sort is
                // stable, so equal start times keep video sessions before custom ones.
                return ComparisonsKt.compareValues(((WorkoutSession) second).getStartedAt(), ((WorkoutSession) first).getStartedAt());
            }
        });
    }
}
