/*
 * Holds one VO2 sample as a timestamp string and millilitres per minute, bound to snake_case JSON
 * keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Vo2GranularDataMlPerMinDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "vo2_ml_per_min")
    val vo2MlPerMin: Double,
)
