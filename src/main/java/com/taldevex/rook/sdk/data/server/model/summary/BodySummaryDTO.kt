/*
 * Models one body-health summary record as Moshi reads and writes it as JSON, pairing each Kotlin
 * property with a snake_case key through @Json. Single aggregate values, such as weight, heart
 * rate, mood, nutrient intake and menstrual-cycle fields, sit beside lists of granular DTOs from
 * the granular package, and Moshi handles those nested types with their own adapters inside this
 * one. Only the three leading strings are non-null. Every other property is nullable and has no
 * default, so a key missing from the JSON becomes null. Being a data class, it gets value-based
 * equals, hashCode and copy. Being internal, it is visible only inside its module.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MenstruationFlowMlGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BodySummaryDTO(
  @Json(name = "user_id")
  public val userID: String,
  @Json(name = "datetime")
  public val dateTime: String,
  @Json(name = "sources_of_data")
  public val sourceOfData: String,
  @Json(name = "waist_circumference_cm_number")
  public val waistCircumferenceCmNumber: Double?,
  @Json(name = "hip_circumference_cm_number")
  public val hipCircumferenceCmNumber: Double?,
  @Json(name = "chest_circumference_cm_number")
  public val chestCircumferenceCmNumber: Double?,
  @Json(name = "bone_composition_percentage_number")
  public val boneCompositionPercentageNumber: Double?,
  @Json(name = "muscle_composition_percentage_number")
  public val muscleCompositionPercentageNumber: Double?,
  @Json(name = "water_composition_percentage_number")
  public val waterCompositionPercentageNumber: Double?,
  @Json(name = "weight_kg_number")
  public val weightKgNumber: Double?,
  @Json(name = "height_cm_number")
  public val heightCmNumber: Double?,
  @Json(name = "bmi_number")
  public val bmiNumber: Double?,
  @Json(name = "blood_glucose_day_avg_mg_per_dL_number")
  public val bloodGlucoseDayAvgMgPerDlNumber: Double?,
  @Json(name = "blood_glucose_granular_data_mg_per_dL")
  public val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberDTO>?,
  @Json(name = "blood_pressure_day_avg_systolic_diastolic_bp_number")
  public val bloodPressureDayAvgSystolicDiastolicBpNumber:
      List<BloodPressureDaySystolicDiastolicBpNumberDTO>?,
  @Json(name =
      "blood_pressure_granular_data_systolic_diastolic_bp_number")
  public val bloodPressureGranularDataSystolicDiastolicBpNumber:
      List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>?,
  @Json(name = "water_total_consumption_ml_number")
  public val waterTotalConsumptionMlNumber: Double?,
  @Json(name = "hydration_amount_granular_data_ml_number")
  public val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberDTO>?,
  @Json(name = "hydration_level_granular_data_percentage_number")
  public val hydrationLevelGranularDataPercentageNumber:
      List<HydrationLevelGranularDataPercentageNumberDTO>?,
  @Json(name = "hr_max_bpm")
  public val hrMaxBpm: Int?,
  @Json(name = "hr_minimum_bpm")
  public val hrMinimumBpm: Int?,
  @Json(name = "hr_avg_bpm")
  public val hrAvgBpm: Int?,
  @Json(name = "hr_resting_bpm")
  public val hrRestingBpm: Int?,
  @Json(name = "hr_granular_data_bpm")
  public val hrGranularDataBpm: List<HrGranularDataBpmDTO>?,
  @Json(name = "hrv_avg_rmssd_number")
  public val hrvAvgRmssdNumber: Double?,
  @Json(name = "hrv_avg_sdnn_number")
  public val hrvAvgSdnnNumber: Double?,
  @Json(name = "hrv_sdnn_granular_data_number")
  public val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>?,
  @Json(name = "hrv_rmssd_granular_data_number")
  public val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>?,
  @Json(name = "mood_minimum_scale")
  public val moodMinimumScale: Double?,
  @Json(name = "mood_avg_scale")
  public val moodAvgScale: Double?,
  @Json(name = "mood_max_scale")
  public val moodMaxScale: Double?,
  @Json(name = "mood_granular_data_scale")
  public val moodGranularDataScale: List<MoodGranularDataScaleDTO>?,
  @Json(name = "mood_delta_scale")
  public val moodDeltaScale: Double?,
  @Json(name = "food_intake_number")
  public val foodIntakeNumber: Double?,
  @Json(name = "calories_intake_number")
  public val caloriesIntakeNumber: Double?,
  @Json(name = "protein_intake_g_number")
  public val proteinIntakeGNumber: Double?,
  @Json(name = "sugar_intake_g_number")
  public val sugarIntakeGNumber: Double?,
  @Json(name = "fat_intake_g_number")
  public val fatIntakeGNumber: Double?,
  @Json(name = "trans_fat_intake_g_number")
  public val transFatIntakeGNumber: Double?,
  @Json(name = "carbohydrates_intake_g_number")
  public val carbohydratesIntakeGNumber: Double?,
  @Json(name = "fiber_intake_g_number")
  public val fiberIntakeGNumber: Double?,
  @Json(name = "alcohol_intake_g_number")
  public val alcoholIntakeGNumber: Double?,
  @Json(name = "sodium_intake_mg_number")
  public val sodiumIntakeMgNumber: Double?,
  @Json(name = "cholesterol_intake_mg_number")
  public val cholesterolIntakeMgNumber: Double?,
  @Json(name = "saturation_avg_percentage")
  public val saturationAvgPercentage: Double?,
  @Json(name = "saturation_granular_data_percentage")
  public val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,
  @Json(name = "vo2max_ml_per_min_per_kg")
  public val vo2MaxMlPerMinPerKg: Double?,
  @Json(name = "vo2_granular_data_ml_per_min")
  public val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>?,
  @Json(name = "temperature_minimum_celsius")
  public val temperatureMinimumCelsius: List<TemperatureDTO>?,
  @Json(name = "temperature_avg_celsius")
  public val temperatureAvgCelsius: List<TemperatureDTO>?,
  @Json(name = "temperature_max_celsius")
  public val temperatureMaxCelsius: List<TemperatureDTO>?,
  @Json(name = "temperature_granular_data_celsius")
  public val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusDTO>?,
  @Json(name = "temperature_delta_celsius")
  public val temperatureDeltaCelsius: List<TemperatureDTO>?,
  @Json(name = "last_updated_datetime")
  public val lastUpdatedDatetime: String?,
  @Json(name = "period_start_date")
  public val periodStartDate: String?,
  @Json(name = "cycle_day")
  public val cycleDay: Int?,
  @Json(name = "cycle_length_days")
  public val cycleLengthDays: Int?,
  @Json(name = "predicted_cycle_length_days")
  public val predictedCycleLengthDays: Int?,
  @Json(name = "current_phase")
  public val currentPhase: String?,
  @Json(name = "length_of_current_phase_days")
  public val lengthOfCurrentPhaseDays: Int?,
  @Json(name = "days_until_next_phase")
  public val daysUntilNextPhase: Int?,
  @Json(name = "is_a_predicted_cycle")
  public val isAPredictedCycle: Boolean?,
  @Json(name = "menstruation_flow_ml_granular_data_number")
  public val menstruationFlowMlGranularDataNumber:
      List<MenstruationFlowMlGranularDataNumberDTO>?,
)
