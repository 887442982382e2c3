package com.taldevex.rook.sdk.data.server.model.granular

import tl.j_2
import tl.o_2

/**
 * Both fields are required: the adapter rejects a key that is missing or holds null.
 */
@o_2(generateAdapter = true)
internal data class Vo2GranularDataMlPerMinDTO(
    @j_2(name = "datetime")
    val dateTime: String,
    @j_2(name = "vo2_ml_per_min")
    val vo2MlPerMin: Double,
)
