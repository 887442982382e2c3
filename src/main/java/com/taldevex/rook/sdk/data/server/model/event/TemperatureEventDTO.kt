package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Temperature event that corresponds to a whole event, and it contains different list types for temperature data.
 *
 * 1. @param [userID] (String)        ID of the user.
 * 2. @param [dateTime] (String)      The datetime of the event.
 * 3. @param [sourceOfData] (String)  The source of the event.
 * 4. @param [wasTheUserUnderPhysicalActivity] (Boolean) Was the user under physical activity?
 * 5. @param [temperatureMinimumCelsius] (List<TemperatureDTO>?)
 * 6. @param [temperatureAvgCelsius] (List<TemperatureDTO>?)
 * 7. @param [temperatureMaxCelsius] (List<TemperatureDTO>?)
 * 8. @param [temperatureGranularDataCelsius] (List<TemperatureGranularDataCelsiusDTO>?)
 * 9. @param [temperatureDeltaCelsius] (List<TemperatureDTO>?)
 */
@JsonClass(generateAdapter = true)
data class TemperatureEventDTO(

    @Json(name = "user_id")
    val userID: String,
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "sources_of_data")
    val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,

    @Json(name = "temperature_minimum_celsius")
    val temperatureMinimumCelsius: List<TemperatureDTO>?,
    @Json(name = "temperature_avg_celsius")
    val temperatureAvgCelsius: List<TemperatureDTO>?,
    @Json(name = "temperature_max_celsius")
    val temperatureMaxCelsius: List<TemperatureDTO>?,

    @Json(name = "temperature_granular_data_celsius")
    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusDTO>?,

    @Json(name = "temperature_delta_celsius")
    val temperatureDeltaCelsius: List<TemperatureDTO>?,
)
