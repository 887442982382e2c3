package com.fenvetix.pepperapp.models.compose

import com.fenvetix.pepperapp.models.StatisticsModel

/**
 * One list of the month's sessions from both statistics sources, newest first (the Kotlin form of
 * WorkoutSessionKt.java, whose call of the data class's default-argument constructor javac can't
 * make). Custom (suit-only) sessions carry no image or name; either list may be null.
 */
fun mergeAndSortSessions(
    customList: List<StatisticsModel.Custom>?,
    videoList: List<StatisticsModel.Video>?
): List<WorkoutSession> {
    val customSessions = customList?.map {
        WorkoutSession(
            it.trainingSessionId, it.startedAt, it.duration, it.calories, it.suitMode, it.suitModeName,
            it.isPartyTraining, it.wearableData, it.hasWearableData, pepperPoints = it.pepperPoints, isSuitMode = true
        )
    } ?: emptyList()
    val videoSessions = (videoList ?: emptyList()).map {
        WorkoutSession(
            it.trainingSessionId, it.startedAt, it.duration, it.calories, it.suitMode, it.suitModeName,
            it.isPartyTraining, it.wearableData, it.hasWearableData, it.imageLink, it.name, it.pepperPoints, false
        )
    }
    return (videoSessions + customSessions).sortedWith { first, second -> compareValues(second.startedAt, first.startedAt) }
}
