/*
 * Wraps a single data source name under the data_source JSON key.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteUserFromRookSvModel(
    @Json(name = "data_source") val dataSource: String
)
