/*
 * Carries one sync log record: optional environment, client and user identifiers, required
 * timestamp and platform strings, and nested device, SDK and sync_log detail objects.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SyncLogSvModel(
    @Json(name = "environment") val environment: String?,
    @Json(name = "client_uuid") val clientUUID: String?,
    @Json(name = "user_id") val userID: String?,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "device_info") val deviceInfo: DeviceInfoSvModel,
    @Json(name = "sdk") val sdk: SdkSvModel,
    @Json(name = "sync_log") val syncLogDetails: SyncLogDetailsSvModel
)
