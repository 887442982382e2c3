/*
 * Pairs a speed in metres per second with a direction, which is kept as free text.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VelocityVectorSpeedAndDirectionDTO(
    @Json(name = "speed_meters_per_second")
    val speedMetersPerSecond: Double,

    @Json(name = "direction")
    val direction: String
)
