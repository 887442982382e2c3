/*
 * Holds one heart-rate sample: a raw-text timestamp and an hr_bpm reading that must be an integer.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrGranularDataBpmDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "hr_bpm")
    val hrBpm: Int
)
