/*
 * Carries a user's time zone and offset, keyed by user and client IDs, as a JSON body whose source
 * field defaults to "sdk".
 */
package com.taldevex.rook.sdk.data.server.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserTimezoneSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "client_uuid") val clientUUID: String,
    @Json(name = "timeZone") val timeZone: String,
    @Json(name = "offset") val offset: String,
    @Json(name = "time_zone_source") val timeZoneSource: String = "sdk"
)
