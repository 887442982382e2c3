/*
 * Holds one blood glucose reading: datetime text and a Double value under the JSON key
 * blood_glucose_mg_per_dL.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BloodGlucoseGranularDataMgPerDlNumberDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "blood_glucose_mg_per_dL") val bloodGlucoseMgPerDlNumber: Double
)
