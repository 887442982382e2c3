/*
 * Combines a datetime string with a Celsius temperature and a measurement type string; Moshi
 * generates its adapter from the @Json key names.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureGranularDataCelsiusDTO(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "temperature_celsius")
    val temperatureCelsius: Double,
    @Json(name = "measurement_type")
    val measurementType: String
)
