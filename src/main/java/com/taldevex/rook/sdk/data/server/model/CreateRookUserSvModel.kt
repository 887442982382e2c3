/*
 * Pairs a user ID with a sources-of-data string under snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRookUserSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "sources_of_data") val sourceOfData: String
)
