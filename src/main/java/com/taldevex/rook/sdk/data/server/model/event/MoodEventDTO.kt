/*
 * Holds one mood event as exchanged with the server: four required identifying fields, optional
 * mood scale values and an optional list of granular samples, each bound to its snake_case JSON
 * key by @Json.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use MoodEventDTOJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
internal data class MoodEventDTO(
        @param:Json(name = "user_id") val userID: String,
        @param:Json(name = "datetime") val dateTime: String,
        @param:Json(name = "sources_of_data") val sourceOfData: String,
        @param:Json(name = "was_the_user_under_physical_activity")
        val wasTheUserUnderPhysicalActivity: Boolean,
        @param:Json(name = "mood_minimum_scale") val moodMinimumScale: Double?,
        @param:Json(name = "mood_avg_scale") val moodAvgScale: Double?,
        @param:Json(name = "mood_max_scale") val moodMaxScale: Double?,
        @param:Json(name = "mood_granular_data_scale")
        val moodGranularDataScale: List<MoodGranularDataScaleDTO>?,
        @param:Json(name = "mood_delta_scale") val moodDeltaScale: Double?
)
