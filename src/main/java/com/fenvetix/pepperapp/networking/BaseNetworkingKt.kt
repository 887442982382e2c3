/*
 * Sends JSON requests through the application's shared Volley queue and turns each outcome into a
 * callback keyed by the caller's requestId. fireApiCall sends a JSON object with
 * CustomJsonObjectRequest and routes success to handleApiResponse and failure to handleApiError,
 * and both of these hand the listener a ResponseWrapper. fireApiCallResponseRawJsonArray sends a
 * JSON array and hands back the raw array or null. Both functions tag each request with its URL
 * and first cancel queued requests carrying that tag, so a new call to a URL replaces one still
 * pending for it.
 */
@file:JvmName("BaseNetworkingKt")

package com.fenvetix.pepperapp.networking

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.networking.BaseNetworking.Companion.printLongLog
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.peppermove.home.ems.training.R
import java.nio.charset.StandardCharsets
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * CustomJsonObjectRequest uses the context to work out the language header; a null argument falls
 * back to the application context.
 */
fun fireApiCall(
    requestId: Int, method: Int, params: JSONObject, url: String,
    networkingResponseListener: NetworkResponseListener, context: android.content.Context? = ServiceProvider.provideAppContext()
) {
    Log.d(BaseNetworking.TAG, "FLOW_REST_ url: $url")
    Log.d(BaseNetworking.TAG, "FLOW_REST_ params: $params")

    val app = App.application

    val responseListener = Response.Listener<JSONObject> { response ->
        handleApiResponse(url, networkingResponseListener, requestId, response)
    }
    val errorListener = Response.ErrorListener { error ->
        handleApiError(url, networkingResponseListener, requestId, error)
    }

    Log.e("FLOW_NETWORK_REQUEST", "URL: $url  , params: $params")

    val jsObjRequest = CustomJsonObjectRequest(
        method, url, params, responseListener, errorListener, context ?: ServiceProvider.provideAppContext()
    )

    // The timeout is 7000 ms with one retry; the 1.0 multiplier adds the current timeout again, so
    // the retry waits 14000 ms.
    jsObjRequest.retryPolicy = DefaultRetryPolicy(7000, 1, 1.0f)

    // The queue is created lazily on the application object, and every call in this file shares
    // it.
    if (app.requestQueue == null) {
        app.requestQueue =
            Volley.newRequestQueue(app.applicationContext)
    }

    // This runs before the new request is tagged and added, so it cancels only earlier requests to
    // the same URL, and Volley delivers no callback for those.
    app.requestQueue?.cancelAll(url)
    // A request with an empty URL gets the app's log tag instead.
    jsObjRequest.tag = if (TextUtils.isEmpty(url)) app.logTag else url
    if (app.requestQueue == null) {
        app.requestQueue =
            Volley.newRequestQueue(app.applicationContext)
    }
    app.requestQueue?.add(jsObjRequest)
}

fun fireApiCallResponseRawJsonArray(requestId: Int, method: Int, params: JSONArray, url: String,
                                    networkingResponseListener: NetworkResponseListenerRaw) {
    val app = App.application

    // If the listener itself throws, the exception is caught and the same listener is called again
    // with null, so it can receive two calls for one response.
    val responseListener = Response.Listener { response: JSONArray ->
        try {
            printLongLog("FLOW_REST_ response: $response")
            networkingResponseListener.onNetworkResponseRaw(requestId, response)

        } catch (e: Exception) {
            printLongLog("FLOW_REST_ catch: $e")
            networkingResponseListener.onNetworkResponseRaw(requestId, null)
        }
    }

    // Every failure, with or without a server response, is reported as null; the status code and
    // body only go to the logs.
    val errorListener = Response.ErrorListener { error: VolleyError? ->
        printLongLog("FLOW_REST_ error: $error")
        printLongLog("FLOW_REST_ error: ${error?.networkResponse}")
        error.toString()

        if (error?.networkResponse != null) {
            printLongLog("FLOW_REST_ errorStatusCode: ${error.networkResponse.statusCode}")
        }
        if (error?.networkResponse != null && error.networkResponse.data != null) {
            val errorMsg = error.networkResponse.data.toString(StandardCharsets.UTF_8)
            printLongLog("FLOW_REST_ errorMsg: $errorMsg")
        }

        networkingResponseListener.onNetworkResponseRaw(requestId, null)
    }

    Log.e("FLOW_NETWORK_REQUEST", "URL: $url  , params: $params")

    // A plain JsonArrayRequest adds none of the authorization, device or language headers that
    // fireApiCall's requests carry.
    val jsObjRequest = JsonArrayRequest(
        method, url, params, responseListener, errorListener
    )

    // Each attempt waits 300000 ms (five minutes), with one retry.
    jsObjRequest.retryPolicy = DefaultRetryPolicy(300000, 1, 1.0f)

    if (app.requestQueue == null) {
        app.requestQueue =
            Volley.newRequestQueue(app.applicationContext)
    }

    app.requestQueue?.cancelAll(url)
    jsObjRequest.tag = if (TextUtils.isEmpty(url)) app.logTag else url
    if (app.requestQueue == null) {
        app.requestQueue =
            Volley.newRequestQueue(app.applicationContext)
    }
    app.requestQueue?.add(jsObjRequest)
}

/**
 * The error path uses this; the success path builds its own Gson with a fixed date pattern
 * instead.
 */
fun getDefaultGson(): Gson {
    val gsonBuilder = GsonBuilder()
    // Registers the Date deserializer for every adapter kind it implements
    gsonBuilder.registerTypeAdapter(Date::class.java, DateDeserializer())
    return gsonBuilder.create()
}

private fun handleApiError(
    finalTag: String, networkingResponseListener: NetworkResponseListener,
    requestId: Int, error: VolleyError
) {
    // The code stays -1 when the failure carried no HTTP response.
    var errorStatusCode = -1

    Log.d(BaseNetworking.TAG, "FLOW_REST_ error: $error")
    Log.d(BaseNetworking.TAG, "FLOW_REST_ error: ${error?.networkResponse}")
    error.toString()

    if (error.networkResponse != null) {
        errorStatusCode = error.networkResponse.statusCode
        Log.d(BaseNetworking.TAG, "FLOW_REST_ errorStatusCode: $errorStatusCode")
    }
    if (error.networkResponse != null && error.networkResponse.data != null) {
        val errorMsg = error.networkResponse.data.toString(StandardCharsets.UTF_8)
        Log.d(BaseNetworking.TAG, "FLOW_REST_ errorMsg: $errorMsg")
    }
    // A missing network response makes the data access throw. For a non-JSON body, the JSONObject
    // built inside the log message throws even though printLongLog prints nothing. Both cases land
    // in the catch and produce the fallback wrapper.
    try {
        val responseBody = String(error.networkResponse.data, StandardCharsets.UTF_8)
        printLongLog("FLOW_REST_ try body: $responseBody")
        printLongLog("FLOW_REST_ try json body: ${JSONObject(responseBody)}")
        val gson = getDefaultGson()
        val responseWrapper = gson.fromJson<ResponseWrapper>(
            responseBody, object : TypeToken<ResponseWrapper?>() {}.getType()
        )
        // The parsed wrapper is passed on as the body describes it; unlike the success path, its
        // tag and status code are not set here.
        networkingResponseListener.onNetworkResponse(requestId, responseWrapper)
    } catch (e: Exception) {
        Log.d(BaseNetworking.TAG, "FLOW_REST_ catch: $e")
        // The fallback wrapper carries the URL, the status from above (for example 500, or -1 with
        // no response) and the localized generic error text.
        networkingResponseListener.onNetworkResponse(
            requestId, ResponseWrapper(finalTag, errorStatusCode, App.application.getString(R.string.error))
        )
    }
}

private fun handleApiResponse(
    finalTag: String, networkingResponseListener: NetworkResponseListener,
    requestId: Int, response: JSONObject
) {
    try {
        printLongLog("FLOW_REST_ response: $response")

        // Dates in the body are parsed with the pattern yyyy-MM-dd HH:mm:ss rather than with
        // getDefaultGson's DateDeserializer.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        val gson = gsonBuilder.create()
        val responseWrapper = gson.fromJson<ResponseWrapper>(
            response.toString(),
            object : TypeToken<ResponseWrapper?>() {}.getType()
        )

        // Whatever the body held, the wrapper is stamped with the URL, no exception and status
        // 200, because Volley reaches this listener only for 2xx responses.
        responseWrapper.tag = finalTag

        responseWrapper.exception = null
        responseWrapper.statusCode = 200
        networkingResponseListener.onNetworkResponse(requestId, responseWrapper)

    } catch (e: Exception) {
        // A body that cannot be read as a ResponseWrapper gives a wrapper with status -1 and the
        // exception message.
        printLongLog("FLOW_REST_ catch: $e")
        networkingResponseListener.onNetworkResponse(
            requestId,
            ResponseWrapper(finalTag, -1, e.message.toString())
        )
    }
}
