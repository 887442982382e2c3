package com.fenvetix.pepperapp.networking

import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper

/**
 * Receives the answer of a fireApiCall request, success and failure alike, with the request's id.
 */
interface NetworkResponseListener {
    fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper)
}
