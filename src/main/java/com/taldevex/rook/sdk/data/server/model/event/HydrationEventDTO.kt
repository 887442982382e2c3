/*
 * Declares the hydration event payload. It has the same four required fields as the other events,
 * plus an optional total water consumption and two optional lists of granular amount and level
 * samples.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties have no default value, so whichever adapter builds this object must supply
 * them; the nullable properties may stay null.
 */
@JsonClass(generateAdapter = true)
internal data class HydrationEventDTO(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "water_total_consumption_ml_number") val waterTotalConsumptionMlNumber: Double?,
    @Json(name = "hydration_amount_granular_data_ml_number") val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberDTO>?,
    @Json(name = "hydration_level_granular_data_percentage_number") val hydrationLevelGranularDataPercentageNumber: List<HydrationLevelGranularDataPercentageNumberDTO>?,
)
