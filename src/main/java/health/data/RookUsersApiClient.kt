/*
 * Builds the Retrofit users API once, when the client is constructed, for a single base URL.
 */
package health.data

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client of the users endpoints at [environment] (a base URL).
 */
internal class RookUsersApiClient(
    environment: String,
    loggingInterceptor: HttpLoggingInterceptor,
) {
    /**
     * Every users request goes through the given logging interceptor on this client's own OkHttp
     * instance, and Moshi converts the bodies.
     */
    val usersApi: UserApi = Retrofit.Builder()
        .baseUrl(environment)
        .client(OkHttpClient.Builder().addInterceptor(loggingInterceptor).build())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(UserApi::class.java)
}
