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
import serialization.JsonModel
import serialization.JsonName

@JsonModel(generateAdapter = true)
data class PhysicalSummaryDTO(
    @JsonName(name = "user_id") val userID: String,
    @JsonName(name = "datetime") val dateTime: String,
    @JsonName(name = "sources_of_data") val sourceOfData: String,
    @JsonName(name = "steps_per_day_number") val stepsPerDayNumber: Int?,
    @JsonName(name = "steps_granular_data_steps_per_hr") val stepsGranularDataStepsPerHr: List<StepsGranularDataStepsPerHrDTO>?,
    @JsonName(name = "active_steps_per_day_number") val activeStepsPerDayNumber: Int?,
    @JsonName(name = "active_steps_granular_data_steps_per_hr") val activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrDTO>?,
    @JsonName(name = "walked_distance_meters") val walkedDistanceMeters: Double?,
    @JsonName(name = "traveled_distance_meters") val traveledDistanceMeters: Double?,
    @JsonName(name = "traveled_distance_granular_data_meters") val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersDTO>?,
    @JsonName(name = "floors_climbed_number") val floorsClimbedNumber: Double?,
    @JsonName(name = "floors_climbed_granular_data_floors") val floorsClimbedGranularDataFloors: List<FloorsClimbedGranularDataFloorsDTO>?,
    @JsonName(name = "elevation_avg_altitude_meters") val elevationAvgAltitudeMeters: Double?,
    @JsonName(name = "elevation_minimum_altitude_meters") val elevationMinimumAltitudeMeters: Double?,
    @JsonName(name = "elevation_max_altitude_meters") val elevationMaxAltitudeMeters: Double?,
    @JsonName(name = "elevation_loss_actual_altitude_meters") val elevationLossActualAltitudeMeters: Double?,
    @JsonName(name = "elevation_gain_actual_altitude_meters") val elevationGainActualAltitudeMeters: Double?,
    @JsonName(name = "elevation_planned_gain_meters") val elevationPlannedGainMeters: Double?,
    @JsonName(name = "elevation_granular_data_meters") val elevationGranularDataMeters: List<ElevationGranularDataMetersDTO>?,
    @JsonName(name = "swimming_strokes_number") val swimmingStrokesNumber: Int?,
    @JsonName(name = "swimming_num_laps_number") val swimmingNumLapsNumber: Int?,
    @JsonName(name = "swimming_pool_length_meters") val swimmingPoolLengthMeters: Double?,
    @JsonName(name = "swimming_total_distance_meters") val swimmingTotalDistanceMeters: Double?,
    @JsonName(name = "swimming_distance_granular_data_meters") val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersDTO>?,
    @JsonName(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @JsonName(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,
    @JsonName(name = "vo2max_ml_per_min_per_kg") val vo2MaxMlPerMinPerKg: Double?,
    @JsonName(name = "vo2_granular_data_ml_per_min") val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>?,
    @JsonName(name = "active_seconds") val activeSeconds: Int?,
    @JsonName(name = "rest_seconds") val restSeconds: Int?,
    @JsonName(name = "low_intensity_seconds") val lowIntensitySeconds: Int?,
    @JsonName(name = "moderate_intensity_seconds") val moderateIntensitySeconds: Int?,
    @JsonName(name = "vigorous_intensity_seconds") val vigorousIntensitySeconds: Int?,
    @JsonName(name = "inactivity_seconds") val inactivitySeconds: Int?,
    @JsonName(name = "activity_level_granular_data_number") val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberDTO>?,
    @JsonName(name = "continuous_inactive_periods_number") val continuousInactivePeriodsNumber: Int?,
    @JsonName(name = "calories_net_intake_kilocalories") val caloriesNetIntakeKilocalories: Double?,
    @JsonName(name = "calories_expenditure_kilocalories") val caloriesExpenditureKilocalories: Double?,
    @JsonName(name = "calories_net_active_kilocalories") val caloriesNetActiveKilocalories: Double?,
    @JsonName(name = "calories_basal_metabolic_rate_kilocalories") val caloriesBasalMetabolicRateKilocalories: Double?,
    @JsonName(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @JsonName(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @JsonName(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @JsonName(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @JsonName(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
    @JsonName(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @JsonName(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @JsonName(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
    @JsonName(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
    @JsonName(name = "stress_at_rest_duration_seconds") val stressAtRestDurationSeconds: Int?,
    @JsonName(name = "stress_duration_seconds") val stressDurationSeconds: Int?,
    @JsonName(name = "low_stress_duration_seconds") val lowStressDurationSeconds: Int?,
    @JsonName(name = "medium_stress_duration_seconds") val mediumStressDurationSeconds: Int?,
    @JsonName(name = "high_stress_duration_seconds") val highStressDurationSeconds: Int?,
    @JsonName(name = "stress_granular_data_score_number") val stressGranularDataScoreNumber: List<StressGranularDataScoreNumberDTO>?,
    @JsonName(name = "stress_avg_level_number") val stressAvgLevelNumber: Int?,
    @JsonName(name = "stress_max_level_number") val stressMaxLevelNumber: Int?
)
