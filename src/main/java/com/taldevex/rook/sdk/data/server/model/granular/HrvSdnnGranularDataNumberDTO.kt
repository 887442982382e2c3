/*
 * Holds one timestamped HRV SDNN value, read from and written as JSON keys "datetime" and
 * "hrv_sdnn".
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrvSdnnGranularDataNumberDTO(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "hrv_sdnn") val hrvSdnn: Double
)
