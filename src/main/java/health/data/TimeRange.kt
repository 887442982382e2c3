package health.data

import java.time.Duration
import java.time.Instant

/**
 * The interval an extraction reads, from [start] (included) to [end] (excluded).
 */
data class TimeRange(val start: Instant, val end: Instant) {

    operator fun contains(instant: Instant): Boolean = !instant.isBefore(start) && instant.isBefore(end)

    /**
     * Consecutive one-hour windows from [start]; the last one ends at [end] and may be shorter.
     */
    fun splitIntoHourWindows(): List<TimeRange> {
        val windows = mutableListOf<TimeRange>()
        var windowStart = start
        while (windowStart.isBefore(end)) {
            val windowEnd = minOf(windowStart.plus(Duration.ofHours(1)), end)
            windows.add(TimeRange(windowStart, windowEnd))
            windowStart = windowEnd
        }
        return windows
    }
}
