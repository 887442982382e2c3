/*
 * Holds one speed sample: a timestamp string, an Int interval length in seconds and a Double speed
 * in meters per second, under snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpeedGranularDataMetersPerSecondDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @Json(name = "speed_meters_per_second") val speedMetersPerSecond: Double
)
