/*
 * Builds one Retrofit implementation of DataSourceStatusService at construction time. It uses an
 * OkHttp client with a logging interceptor and Gson conversion, and exposes the result through the
 * read-only service field.
 */
package health.data

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient2(baseUrl: String) {

    val service: DataSourceStatusService

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Outside debug builds the interceptor keeps its default level, NONE, so nothing is
        // logged. BODY logs headers and full request and response payloads.
        if (SdkConfig.isDebug) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        service = retrofit.create(
            DataSourceStatusService::class.java,
        )
    }
}
