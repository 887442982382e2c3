package com.taldevex.rook.sdk.data.server.model.granular

import tl.Json
import tl.JsonClass

/**
 * One speed-and-direction pair. Both fields are required, and direction is kept as an unchecked
 * string.
 */
@JsonClass(generateAdapter = true)
internal data class VelocityVectorSpeedAndDirectionDTO(
    @Json(name = "speed_meters_per_second")
    val speedMetersPerSecond: Double,

    @Json(name = "direction")
    val direction: String
)
