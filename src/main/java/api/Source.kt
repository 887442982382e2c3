package api

/**
 * Holds the backend service for the statistics screen.
 */
class Source(val source: ApiService?)
