package api

/**
 * Holds the backend service for the wearable connections screen.
 */
class ProfileApi(val apiService: ApiService?) {
    /** The same service, under the name some callers use. */
    val api: ApiService? get() = apiService
}
