package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO

import tl.j_2
import tl.o_2

/**
 * The first four fields are required and the other five are nullable. These JSON names must match
 * the options list in MoodEventDTOJsonAdapter, which maps keys by position.
 */
@o_2(generateAdapter = true)
public data class MoodEventDTO(
        @param:j_2(name = "user_id") val userID: String,
        @param:j_2(name = "datetime") val dateTime: String,
        @param:j_2(name = "sources_of_data") val sourceOfData: String,
        @param:j_2(name = "was_the_user_under_physical_activity")
        val wasTheUserUnderPhysicalActivity: Boolean,
        @param:j_2(name = "mood_minimum_scale") val moodMinimumScale: Double?,
        @param:j_2(name = "mood_avg_scale") val moodAvgScale: Double?,
        @param:j_2(name = "mood_max_scale") val moodMaxScale: Double?,
        @param:j_2(name = "mood_granular_data_scale")
        val moodGranularDataScale: List<MoodGranularDataScaleDTO>?,
        @param:j_2(name = "mood_delta_scale") val moodDeltaScale: Double?
)
