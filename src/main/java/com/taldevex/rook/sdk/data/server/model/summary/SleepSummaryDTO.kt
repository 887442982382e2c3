/*
 * Represents one sleep summary in the server's JSON form and maps each snake_case key to a Kotlin
 * property through Moshi. The six identity and timing fields are non-nullable Strings, so Moshi's
 * generated adapter rejects a payload in which any of them is missing or null. Every metric is
 * nullable and becomes null when it is absent. Dates and times stay as raw strings, with no
 * parsing or checking here. Granular series and the minimum, average, maximum and delta
 * temperatures are lists of separate DTO types from the granular package, and each of those types
 * is read through its own adapter.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.BreathingGranularDataBreathsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.SnoringGranularDataSnoresDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SleepSummaryDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "sleep_start_datetime") val sleepStartDateTime: String,
    @Json(name = "sleep_end_datetime") val sleepEndDateTime: String,
    @Json(name = "sleep_date") val sleepDate: String,
    @Json(name = "sleep_duration_seconds") val sleepDurationSeconds: Int?,
    @Json(name = "time_in_bed_seconds") val timeInBedSeconds: Int?,
    @Json(name = "light_sleep_duration_seconds") val lightSleepDurationSeconds: Int?,
    @Json(name = "rem_sleep_duration_seconds") val remSleepDurationSeconds: Int?,
    @Json(name = "deep_sleep_duration_seconds") val deepSleepDurationSeconds: Int?,
    @Json(name = "time_to_fall_asleep_seconds") val timeToFallAsleepSeconds: Int?,
    @Json(name = "time_awake_during_sleep_seconds") val timeAwakeDuringSleepSeconds: Int?,
    @Json(name = "sleep_quality_rating_1_5_score") val sleepQualityRating1To5Score: Int?,
    @Json(name = "sleep_efficiency_1_100_score") val sleepEfficiency1To100Score: Int?,
    @Json(name = "sleep_goal_seconds") val sleepGoalSeconds: Int?,
    @Json(name = "sleep_continuity_1_5_score") val sleepContinuity1To5Score: Int?,
    @Json(name = "sleep_continuity_1_5_rating") val sleepContinuity1To5Rating: Int?,
    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_basal_bpm") val hrBasalBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_rmssd_granular_data") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
    @Json(name = "hrv_sdnn_granular_data") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
    @Json(name = "temperature_minimum_celsius") val temperatureMinimumCelsius: List<TemperatureDTO>?,
    @Json(name = "temperature_avg_celsius") val temperatureAvgCelsius: List<TemperatureDTO>?,
    @Json(name = "temperature_max_celsius") val temperatureMaxCelsius: List<TemperatureDTO>?,
    @Json(name = "temperature_granular_data_celsius") val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusDTO>?,
    @Json(name = "temperature_delta_celsius") val temperatureDeltaCelsius: List<TemperatureDTO>?,
    @Json(name = "breaths_minimum_per_min") val breathsMinimumPerMin: Double?,
    @Json(name = "breaths_avg_per_min") val breathsAvgPerMin: Double?,
    @Json(name = "breaths_max_per_min") val breathsMaxPerMin: Double?,
    @Json(name = "breathing_granular_data_breaths_per_min") val breathingGranularDataBreathsPerMin: List<BreathingGranularDataBreathsPerMinDTO>?,
    @Json(name = "snoring_events_count_number") val snoringEventsCountNumber: Int?,
    @Json(name = "snoring_duration_total_seconds") val snoringDurationTotalSeconds: Int?,
    @Json(name = "snoring_granular_data_snores") val snoringGranularDataSnores: List<SnoringGranularDataSnoresDTO>?,
    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_min_percentage") val saturationMinPercentage: Double?,
    @Json(name = "saturation_max_percentage") val saturationMaxPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,
)
