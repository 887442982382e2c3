package health.data

import android.content.Context
import java.time.Instant

/**
 * Keeps the authorization expiry dates across runs, one per claim index.
 */
class TimestampStore(context: Context) {
    private val preferences =
        context.getSharedPreferences("rook_authorization_preferences", Context.MODE_PRIVATE)

    fun setTimestamp(key: Int, instant: Instant) {
        preferences.edit().putLong("TIMESTAMP_$key", instant.toEpochMilli()).apply()
    }

    /** The stored date, or the epoch (already expired) when none was stored. */
    fun getTimestamp(key: Int): Instant =
        Instant.ofEpochMilli(preferences.getLong("TIMESTAMP_$key", 0L))
}
