/*
 * Describes one data source: its name, description, image string, connection flag, and an
 * authorization URL that may be null.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSourceSvModel(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "connected") val connected: Boolean,
    @Json(name = "authorization_url") val authorizationUrl: String?
)
