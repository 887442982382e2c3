/*
 * Holds one torque sample: a datetime string, an interval length in whole seconds and a torque
 * value, each bound to a snake_case JSON key.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TorqueGranularDataNewtonMetersDTO(
    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    @Json(name = "torque_newton_meters")
    val torqueNewtonMeters: Double
)
