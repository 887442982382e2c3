/*
 * Holds one blood pressure sample: datetime text plus systolic and diastolic readings as Double,
 * under snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BloodPressureGranularDataSystolicDiastolicBpNumberDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "systolic_bp") val systolicBp: Double,
    @Json(name = "diastolic_bp") val diastolicBp: Double
)
