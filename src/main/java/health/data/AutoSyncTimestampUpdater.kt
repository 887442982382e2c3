package health.data

import java.time.Instant

/**
 * Service for updating the last sync timestamp for auto-sync operations
 */
class AutoSyncTimestampUpdater(
    private val autoSyncPreferences: TimestampSource
) {

    /**
     * Updates the last sync timestamp to current time
     */
    fun updateLastSync() {
        // Exceptions from the preference store are caught, so a failed write never reaches the
        // caller.
        try {
            val currentTime = Instant.now()
            autoSyncPreferences.setTimestamp(currentTime)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
    }

}
