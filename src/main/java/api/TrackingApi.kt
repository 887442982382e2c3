package api

/**
 * Holds the backend service for the party repository and the party screens.
 */
class TrackingApi(val service: ApiService?) {
    /** The same service, under the name some callers use. */
    val partyApi: ApiService? get() = service
}
