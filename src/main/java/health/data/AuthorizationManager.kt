/*
 * Obtains the SDK's authorization as three expiration instants: users, transmission and Health
 * Connect. authorize first requests a token through a Retrofit service and reads the three dates
 * from it. It keeps them in the instance fields and writes them to a TimestampStore under keys 1,
 * 2 and 3. If the request fails, getLocalAuthorization supplies the in-memory or stored dates
 * instead. The service and the store are built on first use, and one shared instance comes from
 * getInstance.
 */
package health.data

import android.content.Context
import health.auth.getExpirationDate
import logging.SdkLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.time.Instant
import java.util.concurrent.CancellationException

class AuthorizationManager(context: Context) {
    /**
     * Built on first access; the base URL comes from the pepper.sdk.auth.url system property when
     * it is set, otherwise from the built-in default.
     */
    val apiService: Lazy<AuthApi> = lazy {
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(okhttp3.logging.HttpLoggingInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("pepper.sdk.auth.url") ?: "https://api.sdk-host.example/")
            .client(client)
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create())
            .build()
            .create(AuthApi::class.java)
    }
    val localStorage: Lazy<TimestampStore> = lazy { TimestampStore(context) }

    /**
     * Each starts at construction time and is overwritten by authorize; getLocalAuthorization
     * reads them first before falling back to storage.
     */
    var usersExpDate = Instant.now()
    var transmissionExpDate = Instant.now()
    var healthConnectExpDate = Instant.now()

    suspend fun authorize(clientId: String): Result<AuthorizationStatus> {
        SdkLogger.info("Fetching remote authorization...")


        return getJsonWebToken(clientId)
            .onFailure {
                SdkLogger.warning("Could not fetch remote authorization, switching to local storage...")

                // Because onFailure is inline, the returns in this block exit authorize directly,
                // replacing the failed Result with the local status or the original exception.
                val localAuthorization = getLocalAuthorization()

                // Only a local status that passes isValid is copied into the fields, so an invalid
                // one leaves them unchanged.
                if (localAuthorization.isValid()) {
                    usersExpDate = localAuthorization.usersExpDate
                    transmissionExpDate = localAuthorization.transmissionExpDate
                    healthConnectExpDate = localAuthorization.healthConnectExpDate

                    SdkLogger.info("Found local authorization, usersExpDate: $usersExpDate")
                    SdkLogger.info("Found local authorization, transmissionExpDate: $transmissionExpDate")
                    SdkLogger.info("Found local authorization, healthConnectExpDate: $healthConnectExpDate")

                    return Result.success(localAuthorization)
                } else {
                    SdkLogger.error("Could not find local authorization")
                    return Result.failure(it)
                }
            }
            .map {
                val jsonWebToken = it


                // The index given to getExpirationDate matches the storage key used below and in
                // getLocalAuthorization, so 1, 2 and 3 must stay paired with the same dates
                // everywhere.
                usersExpDate = getExpirationDate(1, jsonWebToken)
                transmissionExpDate = getExpirationDate(2, jsonWebToken)
                healthConnectExpDate = getExpirationDate(3, jsonWebToken)

                // Persisted so that a later failed fetch can recover these dates through
                // getLocalAuthorization.
                localStorage.value.setTimestamp(1, usersExpDate)
                localStorage.value.setTimestamp(2, transmissionExpDate)
                localStorage.value.setTimestamp(3, healthConnectExpDate)
                SdkLogger.info("Fetched remote authorization, usersExpDate: $usersExpDate")
                SdkLogger.info("Fetched remote authorization, transmissionExpDate exp date: $transmissionExpDate")
                SdkLogger.info("Fetched remote authorization, healthConnectExpDate exp date: $healthConnectExpDate")

                AuthorizationStatus(
                    usersExpDate = usersExpDate,
                    transmissionExpDate = transmissionExpDate,
                    healthConnectExpDate = healthConnectExpDate
                )
            }
    }

    // Uses the dates in memory, then the stored ones, else dates that are already expired.
    fun getLocalAuthorization(): AuthorizationStatus {
        val authStatus = AuthorizationStatus(
            usersExpDate = usersExpDate,
            transmissionExpDate = transmissionExpDate,
            healthConnectExpDate = healthConnectExpDate
        )

        if (authStatus.isValid()) return authStatus

        // Reached only when the in-memory dates fail isValid; keys 1, 2 and 3 mirror those written
        // by authorize.
        with(localStorage.value) {
            val backupAuthStatus = AuthorizationStatus(
                usersExpDate = getTimestamp(1),
                transmissionExpDate = getTimestamp(2),
                healthConnectExpDate = getTimestamp(3)
            )

            if (backupAuthStatus.isValid()) return backupAuthStatus

            val expiredAuthStatus = AuthorizationStatus(
                usersExpDate = Instant.now(),
                transmissionExpDate = Instant.now(),
                healthConnectExpDate = Instant.now()
            )

            return expiredAuthStatus
        }
    }

    /**
     * A null response body makes the !! throw, and the catch turns that into a failure like any
     * other error.
     */
    suspend fun getJsonWebToken(clientId: String): Result<JsonWebToken> = try {
        val response = apiService.value.authorize(clientId)
        val jsonWebToken = parseJsonWebToken(response.body()!!.jwt)
        Result.success(jsonWebToken)
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of treating it as
        // a failed fetch that triggers the local fallback.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    companion object {
        @Volatile
        var INSTANCE: AuthorizationManager? = null

        /**
         * Creates the instance under the lock on the first call; later calls ignore their context
         * and return the same object.
         */
        fun getInstance(context: Context): AuthorizationManager {
            synchronized(this) {
                return INSTANCE ?: AuthorizationManager(context).also { INSTANCE = it }
            }
        }
    }
}
