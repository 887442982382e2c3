package com.fenvetix.pepperapp.networking

import org.json.JSONArray

/**
 * Receives the JSON array answer of fireApiCallResponseRawJsonArray, or null on any failure.
 */
interface NetworkResponseListenerRaw {
    fun onNetworkResponseRaw(requestId: Int, response: JSONArray?)
}
