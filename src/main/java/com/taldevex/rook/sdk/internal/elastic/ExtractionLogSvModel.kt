/*
 * JSON envelope for one extraction log record. environment, client_uuid and user_id may be null.
 * timestamp and platform are required strings. The nested device_info, sdk and extraction_log
 * objects are required too.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtractionLogSvModel(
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

    @Json(name = "extraction_log")
    val extractionLogDetail: ExtractionLogDetailsSvModel
)
