/*
 * Holds one flow reading, a datetime string and an amount in millilitres, mapped to the JSON keys
 * datetime and flow_ml.
 */
package com.taldevex.rook.sdk.data.server.model.granular

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MenstruationFlowMlGranularDataNumberDTO(

    @param:Json(name = "datetime")
    val dateTime: String,

    /**
     * Menstruation flow in milliliters.
     */
    @param:Json(name = "flow_ml")
    val flowMl: Double

)
