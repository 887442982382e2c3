/*
 * Holds one floors-climbed sample: a raw-text timestamp, an integer interval_duration_seconds and
 * a floors_climbed count stored as a Double.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorsClimbedGranularDataFloorsDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,
    @Json(name = "floors_climbed")
    val floorsClimbed: Double
)
