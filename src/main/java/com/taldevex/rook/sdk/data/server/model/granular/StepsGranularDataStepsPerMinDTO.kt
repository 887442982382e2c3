/*
 * Holds a step count for one interval, with its datetime string and length in seconds, under
 * snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StepsGranularDataStepsPerMinDTO(
  @Json(name = "datetime")
  public val dateTime: String,
  @Json(name = "interval_duration_seconds")
  public val intervalDurationSeconds: Int,
  @Json(name = "steps")
  public val steps: Int
)
