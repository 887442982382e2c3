/*
 * JSON model pairing a required sources_of_data string with a required boolean status.
 */
package com.taldevex.rook.sdk.internal.datasource

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DataSourceStatusSvModel(
    @Json(name = "sources_of_data")
    val sourceOfData: String,

    @Json(name = "status")
    val status: Boolean
)
