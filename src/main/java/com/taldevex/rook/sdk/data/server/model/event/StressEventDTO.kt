/*
 * Holds one stress event in the shape of its JSON object, with @Json giving each snake_case key.
 * The user, datetime, source and activity flag are non-null and so required. The duration fields,
 * the average and maximum stress levels and the list of TSS granular samples are nullable Int
 * values or a nullable list. Because generateAdapter is set, Moshi looks up an adapter class named
 * StressEventDTOJsonAdapter.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StressEventDTO(
    @Json(name = "user_id")
    val userID: String,

    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "sources_of_data")
    val sourceOfData: String,

    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,

    @Json(name = "stress_at_rest_duration_seconds")
    val stressAtRestDurationSeconds: Int?,

    @Json(name = "stress_duration_seconds")
    val stressDurationSeconds: Int?,

    @Json(name = "low_stress_duration_seconds")
    val lowStressDurationSeconds: Int?,

    @Json(name = "medium_stress_duration_seconds")
    val mediumStressDurationSeconds: Int?,

    @Json(name = "high_stress_duration_seconds")
    val highStressDurationSeconds: Int?,

    @Json(name = "tss_granular_data_1_500_score_number")
    val tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberDTO>?,

    @Json(name = "stress_avg_level_number")
    val stressAvgLevelNumber: Int?,

    @Json(name = "stress_max_level_number")
    val stressMaxLevelNumber: Int?,
)
