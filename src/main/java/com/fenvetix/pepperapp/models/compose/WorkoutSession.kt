/*
 * Holds one workout session's data. Every field is nullable except isSuitMode, which has no
 * default and must always be passed.
 */
package com.fenvetix.pepperapp.models.compose

import java.util.Date

data class WorkoutSession(
    val trainingSessionId: Int?,
    val startedAt: Date?,
    val duration: Int?,
    val calories: Int?,
    val suitMode: String?,
    val suitModeName: String?,
    val isPartyTraining: Int?,
    val wearableData: Any?,
    val hasWearableData: Boolean?,
    val imageLink: String? = null,
    val name: String? = null,
    val pepperPoints: Int? = null,
    val isSuitMode: Boolean
)
