/*
 * JSON model of one extraction log entry. Only event is required. data_type, data_datetime, status
 * and failure_reason may be null or absent.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtractionLogDetailsSvModel(
    @Json(name = "event")
    val event: String,

    @Json(name = "data_type")
    val dataType: String?,

    @Json(name = "data_datetime")
    val dataDatetime: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "failure_reason")
    val failureReason: String?
)
