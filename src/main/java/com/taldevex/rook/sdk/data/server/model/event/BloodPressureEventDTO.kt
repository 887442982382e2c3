/*
 * Holds one blood pressure event in the shape of its JSON: four required identifying fields plus
 * two optional lists, one of day-level systolic and diastolic entries and one of granular
 * readings.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json annotations give the wire keys, and the JsonClass annotation points Moshi to the
 * adapter class named after this type.
 */
@JsonClass(generateAdapter = true)
internal data class BloodPressureEventDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "blood_pressure_day_avg_systolic_diastolic_bp_number") val bloodPressureDayAvgSystolicDiastolicBpNumber: List<BloodPressureDaySystolicDiastolicBpNumberDTO>?,
    @Json(name = "blood_pressure_granular_data_systolic_diastolic_bp_number") val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>?,
)
