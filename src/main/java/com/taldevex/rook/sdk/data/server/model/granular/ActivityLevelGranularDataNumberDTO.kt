/*
 * Holds one activity level sample: the datetime text and an integer level, keyed as datetime and
 * activity_level in JSON.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActivityLevelGranularDataNumberDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "activity_level") val activityLevel: Int
)
