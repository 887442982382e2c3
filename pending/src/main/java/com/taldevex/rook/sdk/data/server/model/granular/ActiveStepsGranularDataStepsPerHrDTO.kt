package com.taldevex.rook.sdk.data.server.model.granular

import tl.Json
import tl.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActiveStepsGranularDataStepsPerHrDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @Json(name = "steps") val steps: Int
)
