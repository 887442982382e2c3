/*
 * Holds one TSS sample: a datetime string, an interval length in seconds and an integer score read
 * from tss_1_500_score.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TssGranularData1To500ScoreNumberDTO(
    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    @Json(name = "tss_1_500_score")
    val tss1To500Score: Int
)
