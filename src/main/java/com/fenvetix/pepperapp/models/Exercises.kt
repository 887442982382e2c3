/*
 * Holds one exercise as Gson reads it, mapping snake_case JSON keys onto nullable fields, so
 * absent keys stay null.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as b_2

data class Exercises(
        @b_2("exercise_id")
        var exerciseId: Int? = null,
        @b_2("name")
        var name: String? = null,
        @b_2("starts_at")
        var startsAt: Int? = null,
        @b_2("video_id")
        var videoId: Int? = null
)
