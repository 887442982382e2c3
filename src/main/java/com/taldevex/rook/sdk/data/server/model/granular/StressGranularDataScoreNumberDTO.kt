/*
 * Pairs an integer stress score with its datetime string, read from the datetime and stress_score
 * JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StressGranularDataScoreNumberDTO(
    @Json(name = "datetime")
    public val dateTime: String,
    @Json(name = "stress_score")
    public val stressScore: Int
)
