/*
 * Holds one breathing sample from JSON: a timestamp kept as raw text and a breaths-per-minute
 * value.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreathingGranularDataBreathsPerMinDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "breaths_per_min")
    val breathsPerMin: Double
)
