/*
 * Holds one cadence sample: a raw-text timestamp, an integer interval_duration_seconds and a
 * fractional cadence_rpm value.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadenceGranularDataRpmDTO(
  @Json(name = "datetime")
  val dateTime: String,
  @Json(name = "interval_duration_seconds")
  val intervalDurationSeconds: Int,
  @Json(name = "cadence_rpm")
  val cadenceRpm: Double
)
