/*
 * Gson-mapped shapes for listing data sources and disconnecting one. Both responses use the same
 * success, message and data envelope, whose Data holds the Sources list. RookDisconnectPost is the
 * request body that names the source under data_source.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as JsonKey

object RookModel {
    /**
     * Every field is nullable and defaults to null, so keys missing from the JSON stay null.
     */
    data class Sources(
        @JsonKey("name")
        var name: String? = null,
        @JsonKey("description")
        var description: String? = null,
        @JsonKey("image")
        var image: String? = null,
        @JsonKey("connected")
        var connected: Boolean? = null,
        @JsonKey("authorization_url")
        var authorizationUrl: String? = null,
    )

    /**
     * A missing sources key leaves an empty list rather than null.
     */
    data class Data(
        @JsonKey("sources")
        var sources: ArrayList<Sources> = arrayListOf()
    )

    data class RookConnectionsResponse(
        @JsonKey("success")
        var success: Boolean? = null,
        @JsonKey("message")
        var message: String? = null,
        @JsonKey("data")
        var data: Data? = Data()

    )

    data class RookDisconnectResponse(
        @JsonKey("success")
        var success: Boolean? = null,
        @JsonKey("message")
        var message: String? = null,
        @JsonKey("data")
        var data: Data? = Data()

    )
    data class RookDisconnectPost(
        @JsonKey("data_source")
        val dataSource: String
    )
}
