/*
 * Holds one saturation sample: a timestamp string and a Double percentage, under the JSON keys
 * datetime and saturation_percentage.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SaturationGranularDataPercentageDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "saturation_percentage") val saturationPercentage: Double
)
