/*
 * Declares the heart-rate event payload. It has four required fields for the user, time, data
 * source and activity flag, plus optional heart-rate summary values and three optional lists of
 * granular samples, each mapped to a snake_case JSON key.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation lets Moshi look up a class named HeartRateEventDTOJsonAdapter in this package.
 * That adapter rejects the non-null properties when their key is absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class HeartRateEventDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
    @Json(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
)
