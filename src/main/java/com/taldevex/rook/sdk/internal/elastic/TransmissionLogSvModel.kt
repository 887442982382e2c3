/*
 * Top-level transmission log record for Moshi: environment, client and user identifiers may be
 * null, while timestamp, platform, the device info, the sdk block and the nested
 * TransmissionLogDetailsSvModel are all required.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransmissionLogSvModel(
    @Json(name = "environment")
    val environment: String?,

    @Json(name = "client_uuid")
    val clientUUID: String?,

    @Json(name = "user_id")
    val userID: String?,

    @Json(name = "timestamp")
    val timestamp: String,

    @Json(name = "platform")
    val platform: String,

    @Json(name = "device_info")
    val deviceInfo: DeviceInfoSvModel,

    @Json(name = "sdk")
    val sdk: SdkSvModel,

    @Json(name = "transmission_log")
    val transmissionLog: TransmissionLogDetailsSvModel
)
