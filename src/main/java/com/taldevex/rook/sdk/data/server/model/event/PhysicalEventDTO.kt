/*
 * Describes one physical-activity event as a flat JSON record, read and written by Moshi through
 * an adapter that is generated for the class. The six identity and time-window fields are
 * non-null; every other field is nullable. Most measurements come in two forms: a scalar summary,
 * such as hrAvgBpm, and an optional list of granular DTOs, such as hrGranularDataBpm, whose
 * element types are defined elsewhere in the granular package. Timestamps stay as plain strings,
 * so this class never parses or checks their format or whether the start comes before the end.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.CadenceGranularDataRpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.LapGranularDataLapsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.PositionGranularDataLatLngDegDTO
import com.taldevex.rook.sdk.data.server.model.granular.PositionLatLngDegDTO
import com.taldevex.rook.sdk.data.server.model.granular.PowerGranularDataWattsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.SpeedGranularDataMetersPerSecondDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TorqueGranularDataNewtonMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.VelocityVectorSpeedAndDirectionDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PhysicalEventDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "activity_start_time_date_time") val activityStartDatetime: String,
    @Json(name = "activity_end_time_date_time") val activityEndDatetime: String,
    @Json(name = "activity_duration_seconds") val activityDurationSeconds: Int?,
    @Json(name = "activity_type_name") val activityTypeName: String?,
    @Json(name = "active_seconds") val activeSeconds: Int?,
    @Json(name = "rest_seconds") val restSeconds: Int?,
    @Json(name = "low_intensity_seconds") val lowIntensitySeconds: Int?,
    @Json(name = "moderate_intensity_seconds") val moderateIntensitySeconds: Int?,
    @Json(name = "vigorous_intensity_seconds") val vigorousIntensitySeconds: Int?,
    @Json(name = "inactivity_seconds") val inactivitySeconds: Int?,
    @Json(name = "activity_level_granular_data_number") val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberDTO>?,
    @Json(name = "continuous_inactive_periods_number") val continuousInactivePeriodsNumber: Int?,
    @Json(name = "activity_strain_level_number") val activityStrainLevelNumber: Int?,
    @Json(name = "activity_work_kilojoules") val activityWorkKilojoules: Double?,
    @Json(name = "activity_energy_kilojoules") val activityEnergyKilojoules: Double?,
    @Json(name = "activity_energy_planned_kilojoules") val activityEnergyPlannedKilojoules: Double?,
    @Json(name = "calories_net_intake_kilocalories") val caloriesNetIntakeKilocalories: Double?,
    @Json(name = "calories_expenditure_kilocalories") val caloriesExpenditureKilocalories: Double?,
    @Json(name = "calories_net_active_kilocalories") val caloriesNetActiveKilocalories: Double?,
    @Json(name = "calories_basal_metabolic_rate_kilocalories") val caloriesBasalMetabolicRateKilocalories: Double?,
    @Json(name = "fat_percentage_of_calories_percentage") val fatPercentageOfCaloriesPercentage: Double?,
    @Json(name = "carbohydrate_percentage_of_calories_percentage") val carbohydratePercentageOfCaloriesPercentage: Double?,
    @Json(name = "protein_percentage_of_calories_percentage") val proteinPercentageOfCaloriesPercentage: Double?,
    @Json(name = "steps_number") val stepsNumber: Int?,
    @Json(name = "steps_granular_data_steps_per_min") val stepsGranularDataStepsPerMin: List<StepsGranularDataStepsPerMinDTO>?,
    @Json(name = "walked_distance_meters") val walkedDistanceMeters: Double?,
    @Json(name = "traveled_distance_meters") val traveledDistanceMeters: Double?,
    @Json(name = "traveled_distance_granular_data_meters") val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersDTO>?,
    @Json(name = "floors_climbed_number") val floorsClimbedNumber: Double?,
    @Json(name = "floors_climbed_granular_data_floors_number") val floorsClimbedGranularDataFloorsNumber: List<FloorsClimbedGranularDataFloorsDTO>?,
    @Json(name = "elevation_avg_altitude_meters") val elevationAvgAltitudeMeters: Double?,
    @Json(name = "elevation_minimum_altitude_meters") val elevationMinimumAltitudeMeters: Double?,
    @Json(name = "elevation_max_altitude_meters") val elevationMaxAltitudeMeters: Double?,
    @Json(name = "elevation_loss_actual_altitude_meters") val elevationLossActualAltitudeMeters: Double?,
    @Json(name = "elevation_gain_actual_altitude_meters") val elevationGainActualAltitudeMeters: Double?,
    @Json(name = "elevation_planned_gain_meters") val elevationPlannedGainMeters: Double?,
    @Json(name = "elevation_granular_data_meters") val elevationGranularDataMeters: List<ElevationGranularDataMetersDTO>?,
    @Json(name = "swimming_num_strokes_number") val swimmingNumStrokesNumber: Int?,
    @Json(name = "swimming_num_laps_number") val swimmingNumLapsNumber: Int?,
    @Json(name = "swimming_pool_length_meters") val swimmingPoolLengthMeters: Double?,
    @Json(name = "swimming_total_distance_meters") val swimmingTotalDistanceMeters: Double?,
    @Json(name = "swimming_distance_granular_data_meters") val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersDTO>?,
    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
    @Json(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
    @Json(name = "speed_normalized_meters_per_second") val speedNormalizedMetersPerSecond: Double?,
    @Json(name = "speed_avg_meters_per_second") val speedAvgMetersPerSecond: Double?,
    @Json(name = "speed_max_meters_per_second") val speedMaxMetersPerSecond: Double?,
    @Json(name = "speed_granular_data_meters_per_second") val speedGranularDataMetersPerSecond: List<SpeedGranularDataMetersPerSecondDTO>?,
    @Json(name = "velocity_vector_avg_speed_and_direction") val velocityVectorAvgSpeedAndDirection: List<VelocityVectorSpeedAndDirectionDTO>?,
    @Json(name = "velocity_vector_max_speed_and_direction") val velocityVectorMaxSpeedAndDirection: List<VelocityVectorSpeedAndDirectionDTO>?,
    @Json(name = "pace_avg_minutes_per_kilometer") val paceAvgMinutesPerKilometer: Double?,
    @Json(name = "pace_max_minutes_per_kilometer") val paceMaxMinutesPerKilometer: Double?,
    @Json(name = "cadence_avg_rpm") val cadenceAvgRpm: Double?,
    @Json(name = "cadence_max_rpm") val cadenceMaxRpm: Double?,
    @Json(name = "cadence_granular_data_rpm") val cadenceGranularDataRpm: List<CadenceGranularDataRpmDTO>?,
    @Json(name = "torque_avg_newton_meters") val torqueAvgNewtonMeters: Double?,
    @Json(name = "torque_max_newton_meters") val torqueMaxNewtonMeters: Double?,
    @Json(name = "torque_granular_data_newton_meters") val torqueGranularDataNewtonMeters: List<TorqueGranularDataNewtonMetersDTO>?,
    @Json(name = "lap_granular_data_laps_number") val lapGranularDataLapsNumber: List<LapGranularDataLapsNumberDTO>?,
    @Json(name = "power_avg_watts_number") val powerAvgWattsNumber: Double?,
    @Json(name = "power_max_watts_number") val powerMaxWattsNumber: Double?,
    @Json(name = "power_granular_data_watts_number") val powerGranularDataWattsNumber: List<PowerGranularDataWattsNumberDTO>?,
    @Json(name = "position_start_lat_lng_deg") val positionStartLatLngDeg: List<PositionLatLngDegDTO>?,
    @Json(name = "position_centroid_lat_lng_deg") val positionCentroidLatLngDeg: List<PositionLatLngDegDTO>?,
    @Json(name = "position_end_lat_lng_deg") val positionEndLatLngDeg: List<PositionLatLngDegDTO>?,
    @Json(name = "position_granular_data_lat_lng_deg") val positionGranularDataLatLngDeg: List<PositionGranularDataLatLngDegDTO>?,
    @Json(name = "position_polyline_map_data_summary_string") val positionPolylineMapDataSummaryString: String?,
    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,
    @Json(name = "vo2max_ml_per_min_per_kg") val vo2MaxMlPerMinPerKg: Double?,
    @Json(name = "vo2_granular_data_ml_per_min") val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>?,
    @Json(name = "stress_at_rest_duration_seconds") val stressAtRestDurationSeconds: Int?,
    @Json(name = "stress_duration_seconds") val stressDurationSeconds: Int?,
    @Json(name = "low_stress_duration_seconds") val lowStressDurationSeconds: Int?,
    @Json(name = "medium_stress_duration_seconds") val mediumStressDurationSeconds: Int?,
    @Json(name = "high_stress_duration_seconds") val highStressDurationSeconds: Int?,
    @Json(name = "tss_granular_data_1_500_score_number") val tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberDTO>?,
    @Json(name = "stress_avg_level_number") val stressAvgLevelNumber: Int?,
    @Json(name = "stress_max_level_number") val stressMaxLevelNumber: Int?,
)
