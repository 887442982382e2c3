package health.data

import android.content.Context
import java.time.Instant

/**
 * Keeps one [Instant] (the last time Health Connect refused a read for its quota) across runs.
 * [getTimestamp] is null while none has been stored.
 */
class AutoSyncPreferences(context: Context) : TimestampSource {
    private val preferences =
        context.getSharedPreferences("rook_auto_sync_preferences", Context.MODE_PRIVATE)

    override fun setTimestamp(instant: Instant) {
        preferences.edit().putLong(KEY, instant.toEpochMilli()).apply()
    }

    override fun getTimestamp(): Instant? =
        if (preferences.contains(KEY)) Instant.ofEpochMilli(preferences.getLong(KEY, 0L)) else null

    private companion object {
        const val KEY = "HC_RATE_LIMIT_TIMESTAMP"
    }
}
