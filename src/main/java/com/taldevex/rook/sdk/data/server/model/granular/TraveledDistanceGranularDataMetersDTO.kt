/*
 * Holds one distance sample: a datetime string, an interval length in whole seconds and the
 * distance covered, bound to snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TraveledDistanceGranularDataMetersDTO(
    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    @Json(name = "traveled_distance_meters")
    val traveledDistanceMeters: Double
)
