package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lat and lng are plain doubles. Neither this class nor its adapter bounds lat to ±90 or lng to
 * ±180.
 */
@JsonClass(generateAdapter = true)
internal data class PositionGranularDataLatLngDegDTO(

    @param:Json(name = "datetime")
    val dateTime: String,

    /**
     * The duration of the interval in seconds.
     */
    @param:Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,

    /**
     * The latitude of the position.
     */
    @param:Json(name = "lat")
    val lat: Double,

    /**
     * The longitude of the position.
     */
    @param:Json(name = "lng")
    val lng: Double

)
