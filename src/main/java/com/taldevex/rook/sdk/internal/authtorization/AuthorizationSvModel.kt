/*
 * JSON model with one required string field, jwt, read and written through Moshi.
 */
package com.taldevex.rook.sdk.internal.authtorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthorizationSvModel(
    @Json(name = "jwt")
    val jwt: String
)
