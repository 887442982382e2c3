/*
 * Extends Volley's JsonObjectRequest so every request sent through fireApiCall carries the headers
 * built in getHeaders: always a language code, and also bearer authorization plus device identity
 * when a user is stored in app memory.
 */
package com.fenvetix.pepperapp.networking

import android.content.Context
import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.LanguageModel
import com.fenvetix.pepperapp.models.UserModel
import androidx.appcompat.app.AppCompatDelegate
import java.util.HashMap
import org.json.JSONObject

class CustomJsonObjectRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
    val context: Context = ServiceProvider.provideAppContext()
) :
    JsonObjectRequest(
        method,
        url,
        jsonRequest,
        listener,
        errorListener
    ) {
    private val TAG = "CustomJsonObjectRequest"

    /**
     * The map is rebuilt on each call from the current memory and locale, so a login, logout or
     * language change applies to requests sent afterwards.
     */
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        val user = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel?

        val language = AppCompatDelegate.getApplicationLocales().get(0)?.language ?: context.resources.configuration.locales.get(0)?.language
        ?: LanguageModel.defaultValue().id

        if (user != null) {
            headers[NetworkParams.PARAM_HEADER_AUTHORIZATION] = "Bearer ${user.accessToken}"
            val deviceId = App.application.androidId
            val deviceName = App.application.deviceName
            // The device id and name headers are added only when their values are non-empty.
            if (deviceId.isNotEmpty()) {
                headers[NetworkParams.PARAM_HEADER_DEVICE_ID] = deviceId
            }
            if (deviceName.isNotEmpty()) {
                headers[NetworkParams.PARAM_HEADER_DEVICE_NAME] = deviceName
            }
        }
        // The language comes from the app-level AppCompat locale, else the first locale of the
        // context's configuration, else LanguageModel's default id, and is mapped through
        // LanguageModel.fromId before it is sent.
        headers[NetworkParams.PARAM_HEADER_LANGUAGE] = LanguageModel.fromId(language).id
        // The authorization entry is filtered out so the access token does not reach the log.
        Log.d(TAG, "FLOW_REST_ headers: ${headers.filterKeys { it != NetworkParams.PARAM_HEADER_AUTHORIZATION }}")
        return headers
    }
}
