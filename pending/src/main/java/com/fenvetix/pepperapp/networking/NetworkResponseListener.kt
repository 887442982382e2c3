package com.fenvetix.pepperapp.networking

import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper

/**
 * Receives the parsed answer (or the error) of a request sent with fireApiCall, by request code.
 */
interface NetworkResponseListener {
    fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper)
}
