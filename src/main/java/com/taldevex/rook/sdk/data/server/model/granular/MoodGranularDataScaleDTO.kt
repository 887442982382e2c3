package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required. mood_scale is read as a double with no range check.
 */
@JsonClass(generateAdapter = true)
internal data class MoodGranularDataScaleDTO(

    @param:Json(name = "datetime")
    val dateTime: String,

    /**
     * The duration of the interval in seconds.
     */
    @param:Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    /**
     * Mood scale value.
     */
    @param:Json(name = "mood_scale")
    val moodScale: Double

)
