/*
 * Rebuilds each outgoing OkHttp request, sets device and language headers from the application
 * object and the locales, and then passes the rebuilt request down the chain.
 */
package network

import androidx.appcompat.app.AppCompatDelegate
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.LanguageModel
import com.fenvetix.pepperapp.networking.NetworkParams
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device and language headers that the Volley requests (CustomJsonObjectRequest) send
 * to every Retrofit request; the Authorization header comes with each call.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val app = App.application
        // Empty device values are left out rather than sent as blank headers.
        if (app.androidId.isNotEmpty()) {
            builder.header(NetworkParams.PARAM_HEADER_DEVICE_ID, app.androidId)
        }
        if (app.deviceName.isNotEmpty()) {
            builder.header(NetworkParams.PARAM_HEADER_DEVICE_NAME, app.deviceName)
        }
        // The app's own locale choice wins; without one, the system's first locale is used, then
        // the default language's id.
        val language = AppCompatDelegate.getApplicationLocales().get(0)?.language
            ?: ServiceProvider.provideAppContext().resources.configuration.locales.get(0)?.language
            ?: LanguageModel.defaultValue().id
        builder.header(NetworkParams.PARAM_HEADER_LANGUAGE, LanguageModel.fromId(language).id)
        return chain.proceed(builder.build())
    }
}
