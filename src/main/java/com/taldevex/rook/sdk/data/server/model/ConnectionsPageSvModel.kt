/*
 * Holds the connections page settings as the server describes them: client name, theme, an active
 * flag and the offered data sources.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionsPageSvModel(
    @Json(name = "client_name") val clientName: String,
    @Json(name = "theme") val theme: String,
    @Json(name = "is_connection_page_active") val isConnectionPageActive: Boolean,
    @Json(name = "data_sources") val dataSources: List<DataSourceSvModel>
)
