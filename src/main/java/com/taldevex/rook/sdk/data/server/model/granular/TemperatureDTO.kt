/*
 * Holds one temperature value in degrees Celsius together with a measurement type string, both
 * required in JSON.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TemperatureDTO(
    @Json(name = "temperature_celsius")
    public val temperatureCelsius: Double,
    @Json(name = "measurement_type")
    public val measurementType: String
)
