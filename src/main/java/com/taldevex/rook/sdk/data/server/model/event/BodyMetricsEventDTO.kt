/*
 * Holds one body measurement event in its JSON shape: the same four required identifying fields as
 * the other event types, followed by nine optional numeric readings for circumferences,
 * composition percentages, weight, height and BMI.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every Double property is nullable, so a reading left out of the JSON can be kept as null instead
 * of a placeholder number.
 */
@JsonClass(generateAdapter = true)
internal data class BodyMetricsEventDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "waist_circumference_cm_number") val waistCircumferenceCmNumber: Double?,
    @Json(name = "hip_circumference_cm_number") val hipCircumferenceCmNumber: Double?,
    @Json(name = "chest_circumference_cm_number") val chestCircumferenceCmNumber: Double?,
    @Json(name = "bone_composition_percentage_number") val boneCompositionPercentageNumber: Double?,
    @Json(name = "muscle_composition_percentage_number") val muscleCompositionPercentageNumber: Double?,
    @Json(name = "water_composition_percentage_number") val waterCompositionPercentageNumber: Double?,
    @Json(name = "weight_kg_number") val weightKgNumber: Double?,
    @Json(name = "height_cm_number") val heightCmNumber: Double?,
    @Json(name = "bmi_number") val bmiNumber: Double?,
)
