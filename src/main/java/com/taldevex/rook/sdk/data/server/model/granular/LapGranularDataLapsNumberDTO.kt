package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with LapGranularDataLapsNumberDTOJsonAdapter. Every field is
 * non-null, so each key is required.
 */
@JsonClass(generateAdapter = true)
internal data class LapGranularDataLapsNumberDTO(

    @param:Json(name = "datetime")
    val dateTime: String,

    /**
     * The duration of the interval in seconds.
     */
    @param:Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    /**
     * Number of laps.
     */
    @param:Json(name = "laps")
    val laps: Int

)
