/*
 * Describes a swimming distance in meters, as a Double, covered during an interval of whole
 * seconds starting at the datetime string.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SwimmingDistanceGranularDataMetersDTO(
    @Json(name = "datetime")
    public val dateTime: String,
    @Json(name = "interval_duration_seconds")
    public val intervalDurationSeconds: Int,
    @Json(name = "swimming_distance_meters")
    public val swimmingDistanceMeters: Double
)
