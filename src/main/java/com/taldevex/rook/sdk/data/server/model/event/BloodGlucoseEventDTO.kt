package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object (DTO) representing a blood glucose event.
 * This structure is designed for JSON serialization/deserialization.
 */
@JsonClass(generateAdapter = true)
internal data class BloodGlucoseEventDTO(
    /** The identifier of the user. */
    @Json(name = "user_id") val userID: String,

    /** The date and time of the event. */
    @Json(name = "datetime") val dateTime: String,

    /** The source of the data. */
    @Json(name = "sources_of_data") val sourceOfData: String,

    /** Indicates if the user was engaged in physical activity during the reading. */
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,

    /** Blood glucose average for the day in mg/dL. */
    @Json(name = "blood_glucose_day_avg_mg_per_dL_number") val bloodGlucoseDayAvgMgPerDlNumber: Double?,

    /** Granular blood glucose values in mg/dL. */
    @Json(name = "blood_glucose_granular_data_mg_per_dL_number") val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberDTO>?,
)
