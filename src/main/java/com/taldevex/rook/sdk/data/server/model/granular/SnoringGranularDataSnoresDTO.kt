/*
 * Holds one snoring sample: a timestamp string plus two Ints, the interval length in seconds and
 * the count of snoring events.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SnoringGranularDataSnoresDTO(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @Json(name = "snoring_events_count_number") val snoringEventsCountNumber: Int
)
