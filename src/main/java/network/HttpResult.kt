package network

import retrofit2.Response

/** The SDK's HTTP results are Retrofit responses; rawResponse is the OkHttp response under one. */
typealias HttpResult = Response<*>

val HttpResult.rawResponse: okhttp3.Response get() = raw()
