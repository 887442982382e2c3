/*
 * Holds the SDK's version and framework names; both are required strings stored under keys of the
 * same name.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SdkSvModel(
    @Json(name = "version") val version: String,
    @Json(name = "framework") val framework: String
)
