package com.fenvetix.pepperapp.networking

import org.json.JSONArray

/**
 * Receives the raw JSON array of a request sent with fireApiCallResponseRawJsonArray, or null on error.
 */
interface NetworkResponseListenerRaw {
    fun onNetworkResponseRaw(requestCode: Int, response: JSONArray?)
}
