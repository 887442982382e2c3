package network

import retrofit2.Response

/** The SDK's HTTP results are Retrofit responses. */
typealias HttpResult = Response<*>
