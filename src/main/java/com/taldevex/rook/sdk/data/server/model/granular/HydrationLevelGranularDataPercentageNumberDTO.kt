/*
 * Holds a timestamped hydration level as a percentage plus an interval duration in whole seconds,
 * mapped from snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HydrationLevelGranularDataPercentageNumberDTO(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
  @Json(name = "hydration_level_percentage") val hydrationLevelPercentage: Double
)
