/*
 * Describes one sync log entry: a required list of data type names, plus event, status and failure
 * reason strings that default to a rate-limit failure when not given.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SyncLogDetailsSvModel(
    @Json(name = "data_types") val dataTypes: List<String>,
    @Json(name = "event") val event: String = "rate_limit_exceeded",
    @Json(name = "status") val status: String = "Failure",
    @Json(name = "failure_reason") val failureReason: String = "Health Connect rate limited request quota has been exceeded: Cancelling next syncs..."
)
