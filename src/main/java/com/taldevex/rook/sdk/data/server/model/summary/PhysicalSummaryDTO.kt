/*
 * Holds one physical-activity summary as a Moshi-mapped data class, so a summary can be converted
 * to and from JSON whose snake_case keys are fixed by each @Json annotation. The class has three
 * required text fields (user, datetime, data sources) and many optional measures. These measures
 * come in two forms: scalar totals such as steps, distances, calories, heart rate and stress
 * durations, and lists of granular records whose element types live in the granular model package.
 * Moshi resolves an adapter for each of those element types from the same Moshi instance when it
 * reads or writes a list.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.ActiveStepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.StressGranularDataScoreNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class PhysicalSummaryDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "steps_per_day_number") val stepsPerDayNumber: Int?,
    @Json(name = "steps_granular_data_steps_per_hr") val stepsGranularDataStepsPerHr: List<StepsGranularDataStepsPerHrDTO>?,
    @Json(name = "active_steps_per_day_number") val activeStepsPerDayNumber: Int?,
    @Json(name = "active_steps_granular_data_steps_per_hr") val activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrDTO>?,
    @Json(name = "walked_distance_meters") val walkedDistanceMeters: Double?,
    @Json(name = "traveled_distance_meters") val traveledDistanceMeters: Double?,
    @Json(name = "traveled_distance_granular_data_meters") val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersDTO>?,
    @Json(name = "floors_climbed_number") val floorsClimbedNumber: Double?,
    @Json(name = "floors_climbed_granular_data_floors") val floorsClimbedGranularDataFloors: List<FloorsClimbedGranularDataFloorsDTO>?,
    @Json(name = "elevation_avg_altitude_meters") val elevationAvgAltitudeMeters: Double?,
    @Json(name = "elevation_minimum_altitude_meters") val elevationMinimumAltitudeMeters: Double?,
    @Json(name = "elevation_max_altitude_meters") val elevationMaxAltitudeMeters: Double?,
    @Json(name = "elevation_loss_actual_altitude_meters") val elevationLossActualAltitudeMeters: Double?,
    @Json(name = "elevation_gain_actual_altitude_meters") val elevationGainActualAltitudeMeters: Double?,
    @Json(name = "elevation_planned_gain_meters") val elevationPlannedGainMeters: Double?,
    @Json(name = "elevation_granular_data_meters") val elevationGranularDataMeters: List<ElevationGranularDataMetersDTO>?,
    @Json(name = "swimming_strokes_number") val swimmingStrokesNumber: Int?,
    @Json(name = "swimming_num_laps_number") val swimmingNumLapsNumber: Int?,
    @Json(name = "swimming_pool_length_meters") val swimmingPoolLengthMeters: Double?,
    @Json(name = "swimming_total_distance_meters") val swimmingTotalDistanceMeters: Double?,
    @Json(name = "swimming_distance_granular_data_meters") val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersDTO>?,
    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,
    @Json(name = "vo2max_ml_per_min_per_kg") val vo2MaxMlPerMinPerKg: Double?,
    @Json(name = "vo2_granular_data_ml_per_min") val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>?,
    @Json(name = "active_seconds") val activeSeconds: Int?,
    @Json(name = "rest_seconds") val restSeconds: Int?,
    @Json(name = "low_intensity_seconds") val lowIntensitySeconds: Int?,
    @Json(name = "moderate_intensity_seconds") val moderateIntensitySeconds: Int?,
    @Json(name = "vigorous_intensity_seconds") val vigorousIntensitySeconds: Int?,
    @Json(name = "inactivity_seconds") val inactivitySeconds: Int?,
    @Json(name = "activity_level_granular_data_number") val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberDTO>?,
    @Json(name = "continuous_inactive_periods_number") val continuousInactivePeriodsNumber: Int?,
    @Json(name = "calories_net_intake_kilocalories") val caloriesNetIntakeKilocalories: Double?,
    @Json(name = "calories_expenditure_kilocalories") val caloriesExpenditureKilocalories: Double?,
    @Json(name = "calories_net_active_kilocalories") val caloriesNetActiveKilocalories: Double?,
    @Json(name = "calories_basal_metabolic_rate_kilocalories") val caloriesBasalMetabolicRateKilocalories: Double?,
    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
    @Json(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
    @Json(name = "stress_at_rest_duration_seconds") val stressAtRestDurationSeconds: Int?,
    @Json(name = "stress_duration_seconds") val stressDurationSeconds: Int?,
    @Json(name = "low_stress_duration_seconds") val lowStressDurationSeconds: Int?,
    @Json(name = "medium_stress_duration_seconds") val mediumStressDurationSeconds: Int?,
    @Json(name = "high_stress_duration_seconds") val highStressDurationSeconds: Int?,
    @Json(name = "stress_granular_data_score_number") val stressGranularDataScoreNumber: List<StressGranularDataScoreNumberDTO>?,
    @Json(name = "stress_avg_level_number") val stressAvgLevelNumber: Int?,
    @Json(name = "stress_max_level_number") val stressMaxLevelNumber: Int?
)
