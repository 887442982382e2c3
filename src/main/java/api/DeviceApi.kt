package api

/**
 * Holds the backend service for the favourite videos fetcher.
 */
class DeviceApi(val apiService: ApiService?)
