package health.data

import java.time.Instant

/**
 * Tells whether Health Connect refused a read for exceeding its quota within the last hour, in
 * which case the auto-sync stops. A failed read of the stored moment counts as not limited.
 */
class AutoSyncChecker(
    private val autoSyncPreferences: TimestampSource,
) {
    fun isRecentlySynced(): Boolean = try {
        val lastRateLimit = autoSyncPreferences.getTimestamp()
        lastRateLimit != null && Instant.now().isBefore(lastRateLimit.plus(TimeConstants2.oneHour))
    } catch (e: Exception) {
        false
    }

    operator fun invoke(): Boolean = isRecentlySynced()
}
