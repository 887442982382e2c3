/*
 * Holds one transmission log entry as Moshi maps it to JSON: event, data type and status are
 * required strings, while the datetime and failure reason may be null.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransmissionLogDetailsSvModel(
    @Json(name = "event")
    val event: String,

    @Json(name = "data_type")
    val dataType: String,

    @Json(name = "data_datetime")
    val dataDatetime: String?,

    @Json(name = "status")
    val status: String,

    @Json(name = "failure_reason")
    val failureReason: String?
)
