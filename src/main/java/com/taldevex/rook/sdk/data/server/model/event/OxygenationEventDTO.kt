/*
 * Holds one oxygenation event in the shape of its JSON object, with @Json mapping each property to
 * its snake_case key. The user, datetime, source and activity flag are non-null and so required,
 * while the saturation and VO2 values and their granular sample lists may be null.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the class OxygenationEventDTOJsonAdapter, which is
 * defined next.
 */
@JsonClass(generateAdapter = true)
internal data class OxygenationEventDTO(
    @Json(name = "user_id")
    val userID: String,

    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "sources_of_data")
    val sourceOfData: String,

    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,

    @Json(name = "saturation_avg_percentage")
    val saturationAvgPercentage: Double?,

    @Json(name = "saturation_granular_data_percentage")
    val saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>?,

    @Json(name = "vo2max_ml_per_min_per_kg")
    val vo2MaxMlPerMinPerKg: Double?,

    @Json(name = "vo2_granular_data_ml_per_min")
    val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>?,
)
