package api

/**
 * Holds the backend service for the weekly-plan repository (OrderRepository).
 */
class OrderApi(val apiService: ApiService?) {
    /** The same service, under the name some callers use. */
    val api: ApiService? get() = apiService
}
