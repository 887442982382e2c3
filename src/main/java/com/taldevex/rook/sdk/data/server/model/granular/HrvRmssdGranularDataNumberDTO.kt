/*
 * Holds one timestamped HRV RMSSD value, mapped from JSON keys "datetime" and "hrv_rmssd".
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrvRmssdGranularDataNumberDTO(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "hrv_rmssd") val hrvRmssd: Double
)
