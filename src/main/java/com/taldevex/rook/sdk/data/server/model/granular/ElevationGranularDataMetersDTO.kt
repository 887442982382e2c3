/*
 * Holds one elevation sample: a raw-text timestamp, an integer interval_duration_seconds and an
 * elevation_change amount that may be fractional.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElevationGranularDataMetersDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,
    @Json(name = "elevation_change")
    val elevationChange: Double
)
