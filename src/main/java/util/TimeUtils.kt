package util

import java.util.Locale

/** Durations of the statistics lists. */
object TimeUtils {
    /** A duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }
}
